/*
 * Builds the Android trigger for the initialization-completed request from the request builder,
 * the "init_req" request policy, the gateway client and the diagnostic event sender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

/**
 * HandleGatewayInitializationResponseProvider resolves this type. When the registry maps it to
 * this provider, this object is built as part of constructing that handler, and shares its
 * "init_req" policy key with InitializeBoldSDKProvider.
 */
internal class TriggerInitializationCompletedRequestProvider(private val registry: ServicesRegistry) : () -> TriggerInitializationCompletedRequest {
    override fun invoke(): TriggerInitializationCompletedRequest = AndroidTriggerInitializationCompletedRequest(
        getInitializationCompletedRequest = registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest,
        initializationRequestPolicy = registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
        gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
        sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
    )
}
