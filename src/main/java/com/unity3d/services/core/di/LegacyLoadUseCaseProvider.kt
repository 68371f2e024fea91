/*
 * Builds LegacyLoadUseCase from nine unnamed lookups. Load, AwaitInitialization and
 * SafeCallbackInvoke are factories, so each LegacyLoadUseCase gets its own Load, and that Load
 * brings its own HandleGatewayAdResponse and WebViewLessLoadStrategy. AdRepository,
 * SessionRepository, GetInitializationState, CleanUpWhenOpportunityExpires and Logger are singles
 * shared with every other consumer.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger

/**
 * Factory for the legacy load path. It takes Load as a dependency, so resolving it pulls in the
 * whole Load graph, including HandleGatewayAdResponse and everything that handler needs.
 */
internal class LegacyLoadUseCaseProvider(
    private val registry: ServicesRegistry
): Function0<LegacyLoadUseCase> {
    /**
     * Load is resolved first, so its whole chain is built before any other argument is resolved.
     * The chain runs LoadProvider, then HandleGatewayAdResponseProvider, then GetAdPlayer,
     * CacheWebViewAssets and WebViewLessLoadStrategy. If a later lookup such as Logger has no
     * binding, the chain built so far is discarded and IllegalStateException leaves invoke.
     */
    override fun invoke(): LegacyLoadUseCase {
        // Initialization state and AwaitInitialization are resolved next to Load, so the
        // initialization services must be registered before this runs, not only the load ones.
        return LegacyLoadUseCase(
            load = (registry.resolveService(ServiceKey("", Load::class)) as Load),
            sendDiagnosticEvent = (registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent),
            getInitializationState = (registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState),
            awaitInitialization = (registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization),
            sessionRepository = (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository),
            adRepository = (registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository),
            safeCallbackInvoke = (registry.resolveService(ServiceKey("", SafeCallbackInvoke::class)) as SafeCallbackInvoke),
            cleanUpWhenOpportunityExpires = (registry.resolveService(ServiceKey("", CleanUpWhenOpportunityExpires::class)) as CleanUpWhenOpportunityExpires),
            logger = (registry.resolveService(ServiceKey("", Logger::class)) as Logger)
        )
    }
}
