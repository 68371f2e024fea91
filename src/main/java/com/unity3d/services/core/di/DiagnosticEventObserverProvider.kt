/*
 * Builds a DiagnosticEventObserver by pulling each of its eight collaborators out of the
 * ServicesRegistry, and does so only when the function is invoked, not when the provider is
 * constructed. Lookups go by ServiceKey, which pairs a qualifier string with a class. The
 * dispatcher, the event sender and the request policy use the named qualifiers
 * "default_dispatcher", "diagnostics" and "other_req" to pick a specific registration of that
 * type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Acts as a () -> DiagnosticEventObserver, so the registry is only kept here and read later.
 */
internal class DiagnosticEventObserverProvider(private val registry: ServicesRegistry) : () -> DiagnosticEventObserver {
    /**
     * Arguments are resolved in the order written. If a lookup returns an object of the wrong
     * type, its cast throws ClassCastException and the remaining lookups never run.
     */
    override fun invoke(): DiagnosticEventObserver = DiagnosticEventObserver(
        getUniversalRequestForPayLoad = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
        getDiagnosticEventBatchRequest = registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)) as GetDiagnosticEventBatchRequest,
        defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        diagnosticEventRepository = registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
        universalRequestDataSource = registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
        backgroundWorker = registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
        universalRequestEventSender = registry.resolveService(ServiceKey("diagnostics", UniversalRequestEventSender::class)) as UniversalRequestEventSender,
        getOtherRequestPolicy = registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy
    )
}
