/*
 * Assembles the Android handler for the gateway's initialization response from eleven registry
 * entries. These are the transaction event manager, the two revenue observers, the lifecycle
 * observer, the completed-request trigger, session state, debug settings, the safeguarded policy,
 * native configuration and ad-quality setup. The coroutine scope is taken from the "init_scope"
 * qualifier and passed as domainScope. The NativeConfiguration protobuf message is itself resolved
 * as a registered service, so the handler receives whatever configuration instance the registry
 * returns when this runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.GetSafeguardedInitializationPolicy
import com.unity3d.ads.core.domain.HandleDebugSettings
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.adquality.InitializeAdQuality
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.ads.core.domain.events.MaxAdRevenueObserver

import gatewayprotocol.v1.NativeConfigurationOuterClass

import kotlinx.coroutines.CoroutineScope

internal class HandleGatewayInitializationResponseProvider(private val registry: ServicesRegistry) : () -> HandleGatewayInitializationResponse {
    /**
     * If the registry maps TriggerInitializationCompletedRequest to its provider in this package,
     * resolving it here also resolves the gateway client, the "init_req" policy and the diagnostic
     * sender. Any of those must therefore be resolvable before this handler can be built.
     */
    override fun invoke(): HandleGatewayInitializationResponse = AndroidHandleGatewayInitializationResponse(
        transactionEventManager = registry.resolveService(ServiceKey("", TransactionEventManager::class)) as TransactionEventManager,
        adRevenueObserver = registry.resolveService(ServiceKey("", AdRevenueObserver::class)) as AdRevenueObserver,
        maxAdRevenueObserver = registry.resolveService(ServiceKey("", MaxAdRevenueObserver::class)) as MaxAdRevenueObserver,
        lifecycleEventObserver = registry.resolveService(ServiceKey("", LifecycleEventObserver::class)) as LifecycleEventObserver,
        triggerInitializationCompletedRequest = registry.resolveService(ServiceKey("", TriggerInitializationCompletedRequest::class)) as TriggerInitializationCompletedRequest,
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        domainScope = registry.resolveService(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope,
        handleDebugSettings = registry.resolveService(ServiceKey("", HandleDebugSettings::class)) as HandleDebugSettings,
        getSafeguardedInitializationPolicy = registry.resolveService(ServiceKey("", GetSafeguardedInitializationPolicy::class)) as GetSafeguardedInitializationPolicy,
        nativeConfiguration = registry.resolveService(ServiceKey("", NativeConfigurationOuterClass.NativeConfiguration::class)) as NativeConfigurationOuterClass.NativeConfiguration,
        initializeAdQuality = registry.resolveService(ServiceKey("", InitializeAdQuality::class)) as InitializeAdQuality,
    )
}
