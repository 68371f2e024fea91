/*
 * Builds AndroidWebViewLessLoadStrategy from five unnamed lookups. ServiceProvider binds all five
 * as singles, so every strategy shares the same AdRepository, CampaignRepository, CacheAssets,
 * AdRefresh and SessionRepository instances.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AdRefresh
import com.unity3d.ads.core.domain.CacheAssets
import com.unity3d.ads.core.domain.adload.AndroidWebViewLessLoadStrategy
import com.unity3d.ads.core.domain.adload.WebViewLessLoadStrategy

/**
 * Factory for loading without a web view. HandleGatewayAdResponse resolves it, so it must not
 * resolve that handler or Load back, or building either would loop.
 */
internal class WebViewLessLoadStrategyProvider(
    private val registry: ServicesRegistry
): Function0<WebViewLessLoadStrategy> {
    override fun invoke(): WebViewLessLoadStrategy {
        // No dependency is built here, because all five were constructed in initialize. A new
        // strategy object is still made on each call since this provider is a factory, which gives
        // each HandleGatewayAdResponse its own strategy.
        return AndroidWebViewLessLoadStrategy(
            adRepository = (registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository),
            campaignRepository = (registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository),
            cacheAssets = (registry.resolveService(ServiceKey("", CacheAssets::class)) as CacheAssets),
            adRefresh = (registry.resolveService(ServiceKey("", AdRefresh::class)) as AdRefresh),
            sessionRepository = (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
