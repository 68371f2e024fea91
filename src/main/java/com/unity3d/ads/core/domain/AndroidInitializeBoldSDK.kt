/*
 * Implements InitializeBoldSDK and holds eighteen collaborators: request builders and a
 * GatewayClient, the HandleGatewayInitializationResponse interface, and EventObservers, which
 * bundles the operative, diagnostic and transaction observers. It also holds storage,
 * configuration, diagnostic and logging services. Its only dispatcher is named defaultDispatcher.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Logger here is the core log package's class, not the network package's Logger of the same simple
 * name. The GetRequestPolicy is stored as getGatewayClientRequestPolicy, while other classes hold
 * the same type as initializationRequestPolicy or getOtherRequestPolicy.
 */
class AndroidInitializeBoldSDK(
    private val defaultDispatcher: CoroutineDispatcher,
    private val initializeOMSDK: InitializeOMSDK,
    private val getInitializationRequest: GetInitializationRequest,
    private val getGatewayClientRequestPolicy: GetRequestPolicy,
    private val cleanAssets: CleanAssets,
    private val handleGatewayInitializationResponse: HandleGatewayInitializationResponse,
    private val gatewayClient: GatewayClient,
    private val sessionRepository: SessionRepository,
    private val eventObservers: EventObservers,
    private val triggerInitializeListener: TriggerInitializeListener,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val diagnosticEventRepository: DiagnosticEventRepository,
    private val storageManager: StorageManager,
    private val configurationReader: ConfigurationReader,
    private val sdkPropertiesManager: SDKPropertiesManager,
    private val getGameId: GetGameId,
    private val logger: Logger,
    private val handleFocusCounters: AndroidHandleFocusCounters
) : InitializeBoldSDK
