/*
 * Creates a GetDiagnosticEventRequest on demand and hands it the GetSharedDataTimestamps resolved
 * from the services registry. A null or wrongly typed registry result fails the cast and throws.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

public class DiagnosticEventRequestProvider(private val registry: ServicesRegistry): Function0<GetDiagnosticEventRequest> {
    override operator fun invoke(): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps)
    }
}
