/*
 * Creates a GetOperativeEventApi from the operative event repository and the
 * GetOperativeEventRequest service, both resolved from the services registry on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

public class OperativeEventApiProvider(private val registry: ServicesRegistry): Function0<GetOperativeEventApi> {
    override operator fun invoke(): GetOperativeEventApi {
        // GetOperativeEventRequest also has a factory in this package, and that factory needs four
        // more services.
        return GetOperativeEventApi(registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository, registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)) as GetOperativeEventRequest)
    }
}
