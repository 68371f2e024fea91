/*
 * Each invoke resolves both repositories under the empty name and returns a fresh
 * AndroidCacheWebViewAssets, so two calls give two separate instances.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets
import com.unity3d.ads.core.domain.CacheWebViewAssets

/**
 * Factory for the web view asset caching step. HandleGatewayAdResponse resolves it, and it needs
 * only the cache and session repositories.
 */
internal class CacheWebViewAssetsProvider(
    private val registry: ServicesRegistry
): Function0<CacheWebViewAssets> {
    override fun invoke(): CacheWebViewAssets {
        // Named arguments bind each lookup to its parameter, so reordering the constructor's
        // parameters leaves this call correct. Either cast throws if the registry returns null or
        // a wrong type.
        return AndroidCacheWebViewAssets(
            cacheRepository = (registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository),
            sessionRepository = (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
