/*
 * Singleton factory that builds a new GetDiagnosticEventBatchRequest on every invoke and needs
 * nothing from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

public object DiagnosticEventBatchRequestProvider: Function0<GetDiagnosticEventBatchRequest> {
    override operator fun invoke(): GetDiagnosticEventBatchRequest {
        return GetDiagnosticEventBatchRequest()
    }
}
