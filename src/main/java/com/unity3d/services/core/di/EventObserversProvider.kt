/*
 * Bundles the operative, diagnostic and transaction event observers into one EventObservers value,
 * resolving each from the registry when the function is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class EventObserversProvider(private val registry: ServicesRegistry) : () -> EventObservers {
    /**
     * Each invoke creates a new EventObservers holder around whatever instances the registry
     * returns for these three keys, so whether observers are shared depends on the registry.
     */
    override fun invoke(): EventObservers = EventObservers(
        operativeEventObserver = registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver,
        diagnosticEventObserver = registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
        transactionEventObserver = registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver
    )
}
