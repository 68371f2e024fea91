/*
 * Builds SendPrivacyUpdateRequest from the privacy update request builder, the "other_req" request
 * policy and the gateway client. "other_req" is the same policy key
 * DiagnosticEventObserverProvider uses, not the "init_req" key used for initialization calls.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class SendPrivacyUpdateRequestProvider(private val registry: ServicesRegistry) : () -> SendPrivacyUpdateRequest {
    override fun invoke(): SendPrivacyUpdateRequest = SendPrivacyUpdateRequest(
        getPrivacyUpdateRequest = registry.resolveService(ServiceKey("", GetPrivacyUpdateRequest::class)) as GetPrivacyUpdateRequest,
        getOtherRequestPolicy = registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
        gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient
    )
}
