/*
 * Builds a Load object on demand by resolving its ten collaborators from a ServicesRegistry and
 * passing them to the AndroidLoad constructor. Nothing is resolved when the provider is created;
 * every lookup runs inside invoke, and each call constructs a new AndroidLoad.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.ValidateExtrasSize
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementing Function0<Load> lets this provider stand wherever a () -> Load factory is expected.
 */
internal class LoadProvider(private val registry: ServicesRegistry): Function0<Load> {
    /**
     * Each argument is fetched by a ServiceKey (qualifier plus class) and cast, so a mismatched
     * registration throws ClassCastException. Arguments must keep AndroidLoad's parameter order,
     * and the "default_dispatcher" and "ad_req" qualifiers must match their registrations exactly.
     */
    override fun invoke(): Load = AndroidLoad((registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher), (registry.resolveService(ServiceKey("", GetAdRequest::class)) as GetAdRequest), (registry.resolveService(ServiceKey("", GetAdPlayerConfigRequest::class)) as GetAdPlayerConfigRequest), (registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy), (registry.resolveService(ServiceKey("", HandleGatewayAdResponse::class)) as HandleGatewayAdResponse), (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository), (registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient), (registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository), (registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent), (registry.resolveService(ServiceKey("", ValidateExtrasSize::class)) as ValidateExtrasSize))
}
