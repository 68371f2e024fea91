/*
 * Holds the ad revenue repository, GetUniversalRequestForPayLoad, a GatewayClient with its
 * GetRequestPolicy, a logger and a CoroutineScope named ilrdScope, the same property name
 * MaxAdRevenueListener uses. AndroidHandleGatewayInitializationResponse depends on it.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineScope

class AdRevenueObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val ilrdScope: CoroutineScope,
    private val adRevenueRepository: AdRevenueRepository,
    private val gatewayClient: GatewayClient,
    private val getRequestPolicy: GetRequestPolicy,
    private val logger: Logger
)
