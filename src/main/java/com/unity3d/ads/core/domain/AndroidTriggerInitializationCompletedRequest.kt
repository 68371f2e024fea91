/*
 * Implements TriggerInitializationCompletedRequest, which
 * AndroidHandleGatewayInitializationResponse holds, with a request builder, a GetRequestPolicy
 * named initializationRequestPolicy, a GatewayClient and SendDiagnosticEvent.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient

class AndroidTriggerInitializationCompletedRequest(
    private val getInitializationCompletedRequest: GetInitializationCompletedRequest,
    private val initializationRequestPolicy: GetRequestPolicy,
    private val gatewayClient: GatewayClient,
    private val sendDiagnosticEvent: SendDiagnosticEvent
) : TriggerInitializationCompletedRequest
