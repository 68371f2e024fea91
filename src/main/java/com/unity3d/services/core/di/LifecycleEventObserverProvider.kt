/*
 * Builds the LifecycleEventObserver by resolving its seven dependencies from the services
 * registry. Each is keyed by a name and a class, then cast to the expected type. The coroutine
 * scope comes from the "lifecycle_scope" entry and the request policy from "other_req", so those
 * named registrations must resolve to the right types when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineScope

public class LifecycleEventObserverProvider(private val registry: ServicesRegistry): Function0<LifecycleEventObserver> {
    override operator fun invoke(): LifecycleEventObserver {
        // Lookups happen left to right in argument order, so the first failed resolution or cast
        // aborts the rest.
        return LifecycleEventObserver(registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad, registry.resolveService(ServiceKey("lifecycle_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource, registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository, registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy, registry.resolveService(ServiceKey("", Logger::class)) as Logger)
    }
}
