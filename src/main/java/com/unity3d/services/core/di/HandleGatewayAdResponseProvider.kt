/*
 * Builds AndroidHandleGatewayAdResponse from fourteen unnamed registry lookups. Nine of them are
 * singles in ServiceProvider, among them AdRepository, CampaignRepository, AdPlayerScope and
 * SessionRepository, so every handler shares those instances. HandleInvocationsFromAdViewer,
 * GetOperativeEventApi, GetAdPlayer, CacheWebViewAssets and WebViewLessLoadStrategy are factories,
 * so each handler gets fresh ones. LoadProvider resolves this handler, so every resolve of Load
 * builds a new handler together with its factory-built parts.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.adload.WebViewLessLoadStrategy
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

/**
 * Factory for the gateway ad response handler. Load resolves it, and it in turn resolves
 * GetAdPlayer, CacheWebViewAssets and WebViewLessLoadStrategy. None of those may resolve Load or
 * this handler back, or construction would loop.
 */
internal class HandleGatewayAdResponseProvider(
    private val registry: ServicesRegistry
): Function0<HandleGatewayAdResponse> {
    /**
     * Resolution runs top to bottom, and resolving a factory runs its provider on the spot. For
     * example, resolving Load calls LoadProvider, which reaches this invoke; here
     * webViewLessLoadStrategy triggers WebViewLessLoadStrategyProvider and its five lookups.
     * AdRepository is a single, so the strategy and this handler receive the same instance. If a
     * lookup near the end fails, such as SessionRepository, the objects already built by earlier
     * factories are dropped and the exception propagates to the resolve of Load.
     */
    override fun invoke(): HandleGatewayAdResponse {
        // getWebViewContainer is keyed by the concrete AndroidGetWebViewContainerUseCase class, so
        // that exact class must be registered. The operative event service is looked up as
        // GetOperativeEventApi but passed as getOperativeEventRequest.
        return AndroidHandleGatewayAdResponse(
            adRepository = (registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository),
            getWebViewContainer = (registry.resolveService(ServiceKey("", AndroidGetWebViewContainerUseCase::class)) as AndroidGetWebViewContainerUseCase),
            getWebviewBridge = (registry.resolveService(ServiceKey("", GetWebViewBridgeUseCase::class)) as GetWebViewBridgeUseCase),
            deviceInfoRepository = (registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository),
            handleInvocationsFromAdViewer = (registry.resolveService(ServiceKey("", HandleInvocationsFromAdViewer::class)) as HandleInvocationsFromAdViewer),
            campaignRepository = (registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository),
            sendDiagnosticEvent = (registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent),
            getOperativeEventRequest = (registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi),
            getLatestWebViewConfiguration = (registry.resolveService(ServiceKey("", GetLatestWebViewConfiguration::class)) as GetLatestWebViewConfiguration),
            adPlayerScope = (registry.resolveService(ServiceKey("", AdPlayerScope::class)) as AdPlayerScope),
            getAdPlayer = (registry.resolveService(ServiceKey("", GetAdPlayer::class)) as GetAdPlayer),
            cacheWebViewAssets = (registry.resolveService(ServiceKey("", CacheWebViewAssets::class)) as CacheWebViewAssets),
            webViewLessLoadStrategy = (registry.resolveService(ServiceKey("", WebViewLessLoadStrategy::class)) as WebViewLessLoadStrategy),
            sessionRepository = (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
