/*
 * Holds a lifecycle data source, the device info repository, a GatewayClient with its
 * GetRequestPolicy, GetUniversalRequestForPayLoad, a logger and a CoroutineScope named
 * lifecycleScope. AndroidHandleGatewayInitializationResponse takes it, and it shares
 * LifecycleDataSource with CommonGetAdPlayer.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineScope

class LifecycleEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val lifecycleScope: CoroutineScope,
    private val lifecycleDataSource: LifecycleDataSource,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val gatewayClient: GatewayClient,
    private val getRequestPolicy: GetRequestPolicy,
    private val logger: Logger
)
