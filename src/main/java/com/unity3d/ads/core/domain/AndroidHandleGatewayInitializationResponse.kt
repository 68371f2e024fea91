/*
 * Implements HandleGatewayInitializationResponse, which AndroidInitializeBoldSDK holds. It gathers
 * three event observers, the transaction event manager, the debug-settings and safeguarded-policy
 * helpers, ad quality setup and the trigger for the initialization-completed request, along with a
 * CoroutineScope named domainScope.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.adquality.InitializeAdQuality
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.ads.core.domain.events.MaxAdRevenueObserver
import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * nativeConfiguration is a NativeConfiguration value fixed at construction, so an instance always
 * works with the configuration it was built with; a different configuration needs a new instance.
 */
class AndroidHandleGatewayInitializationResponse(
    private val transactionEventManager: TransactionEventManager,
    private val adRevenueObserver: AdRevenueObserver,
    private val maxAdRevenueObserver: MaxAdRevenueObserver,
    private val lifecycleEventObserver: LifecycleEventObserver,
    private val triggerInitializationCompletedRequest: TriggerInitializationCompletedRequest,
    private val sessionRepository: SessionRepository,
    private val domainScope: CoroutineScope,
    private val handleDebugSettings: HandleDebugSettings,
    private val getSafeguardedInitializationPolicy: GetSafeguardedInitializationPolicy,
    private val nativeConfiguration: NativeConfiguration,
    private val initializeAdQuality: InitializeAdQuality
) : HandleGatewayInitializationResponse
