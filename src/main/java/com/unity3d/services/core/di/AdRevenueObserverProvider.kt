/*
 * Builds an AdRevenueObserver by pulling its six collaborators out of the services registry. Each
 * is looked up by a ServiceKey made of a name and a class, then cast to the constructor's
 * parameter type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineScope

public class AdRevenueObserverProvider(private val registry: ServicesRegistry): Function0<AdRevenueObserver> {
    override operator fun invoke(): AdRevenueObserver {
        // Arguments are resolved left to right, so a failed lookup or cast stops the later ones.
        // The scope comes from the "ilrd_scope" key and the request policy from the "other_req"
        // key.
        return AdRevenueObserver(registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad, registry.resolveService(ServiceKey("ilrd_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", AdRevenueRepository::class)) as AdRevenueRepository, registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy, registry.resolveService(ServiceKey("", Logger::class)) as Logger)
    }
}
