/*
 * Wires AndroidInitializeBoldSDK, the InitializeBoldSDK implementation, from eighteen registry
 * lookups. These cover the dispatcher, OM SDK setup, initialization request building and its
 * policy, and asset cleanup. They also cover the response handler, the gateway client, session and
 * diagnostic state, event observers, and the initialize-listener trigger. The rest are storage,
 * configuration, SDK properties, game ID, logging and focus counters. Only the dispatcher and the
 * request policy use named qualifiers: "default_dispatcher" and "init_req".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader

import kotlinx.coroutines.CoroutineDispatcher

/**
 * When the registry backs HandleGatewayInitializationResponse and EventObservers with the
 * providers in this package, resolving this provider also builds their own dependency graphs. A
 * missing registration far down then surfaces while this object is being built.
 */
internal class InitializeBoldSDKProvider(private val registry: ServicesRegistry) : () -> InitializeBoldSDK {
    /**
     * The gateway policy is keyed "init_req", the same key
     * TriggerInitializationCompletedRequestProvider uses, so both initialization calls share one
     * policy registration, while other requests here use "other_req". Focus counters are looked up
     * by the concrete AndroidHandleFocusCounters class.
     */
    override fun invoke(): InitializeBoldSDK = AndroidInitializeBoldSDK(
        defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        initializeOMSDK = registry.resolveService(ServiceKey("", InitializeOMSDK::class)) as InitializeOMSDK,
        getInitializationRequest = registry.resolveService(ServiceKey("", GetInitializationRequest::class)) as GetInitializationRequest,
        getGatewayClientRequestPolicy = registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
        cleanAssets = registry.resolveService(ServiceKey("", CleanAssets::class)) as CleanAssets,
        handleGatewayInitializationResponse = registry.resolveService(ServiceKey("", HandleGatewayInitializationResponse::class)) as HandleGatewayInitializationResponse,
        gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        eventObservers = registry.resolveService(ServiceKey("", EventObservers::class)) as EventObservers,
        triggerInitializeListener = registry.resolveService(ServiceKey("", TriggerInitializeListener::class)) as TriggerInitializeListener,
        sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        diagnosticEventRepository = registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
        storageManager = registry.resolveService(ServiceKey("", StorageManager::class)) as StorageManager,
        configurationReader = registry.resolveService(ServiceKey("", ConfigurationReader::class)) as ConfigurationReader,
        sdkPropertiesManager = registry.resolveService(ServiceKey("", SDKPropertiesManager::class)) as SDKPropertiesManager,
        getGameId = registry.resolveService(ServiceKey("", GetGameId::class)) as GetGameId,
        logger = registry.resolveService(ServiceKey("", Logger::class)) as Logger,
        handleFocusCounters = registry.resolveService(ServiceKey("", AndroidHandleFocusCounters::class)) as AndroidHandleFocusCounters
    )
}
