/*
 * Constructs OperativeEventObserver from eight registry services, the largest set among these
 * factories. AdRevenueObserver, LifecycleEventObserver and TransactionEventObserver each get a
 * CoroutineScope; this observer instead gets a CoroutineDispatcher keyed "default_dispatcher". Its
 * request policy comes from "op_event_req" rather than "other_req". It also receives a
 * BackgroundWorker, the UniversalRequestDataSource, the event sender keyed "operative" and
 * SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

public class OperativeEventObserverProvider(private val registry: ServicesRegistry): Function0<OperativeEventObserver> {
    override operator fun invoke(): OperativeEventObserver {
        // All eight arguments are passed by position and resolved left to right. A null or wrongly
        // typed result at any step throws before the observer exists.
        return OperativeEventObserver(registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad, registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher, registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository, registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource, registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker, registry.resolveService(ServiceKey("operative", UniversalRequestEventSender::class)) as UniversalRequestEventSender, registry.resolveService(ServiceKey("op_event_req", GetRequestPolicy::class)) as GetRequestPolicy, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
    }
}
