/*
 * Implements HandleGatewayAdResponse, the interface that AndroidLoad holds, from fourteen injected
 * collaborators, and declares nothing else. It holds both a GetAdPlayer and a
 * WebViewLessLoadStrategy, together with the ad, campaign, device info and session repositories.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.adload.WebViewLessLoadStrategy
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

/**
 * The parameter getOperativeEventRequest holds a GetOperativeEventApi, not a
 * GetOperativeEventRequest. AndroidGetWebViewContainerUseCase and AdPlayerScope are final classes
 * rather than interfaces, so using a different implementation means changing these parameter
 * types.
 */
class AndroidHandleGatewayAdResponse(
    private val adRepository: AdRepository,
    private val getWebViewContainer: AndroidGetWebViewContainerUseCase,
    private val getWebviewBridge: GetWebViewBridgeUseCase,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val campaignRepository: CampaignRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val getOperativeEventRequest: GetOperativeEventApi,
    private val getLatestWebViewConfiguration: GetLatestWebViewConfiguration,
    private val adPlayerScope: AdPlayerScope,
    private val getAdPlayer: GetAdPlayer,
    private val cacheWebViewAssets: CacheWebViewAssets,
    private val webViewLessLoadStrategy: WebViewLessLoadStrategy,
    private val sessionRepository: SessionRepository
) : HandleGatewayAdResponse
