/*
 * Holds a privacy update request builder, a GetRequestPolicy named getOtherRequestPolicy and a
 * GatewayClient.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient

class SendPrivacyUpdateRequest(
    private val getPrivacyUpdateRequest: GetPrivacyUpdateRequest,
    private val getOtherRequestPolicy: GetRequestPolicy,
    private val gatewayClient: GatewayClient
)
