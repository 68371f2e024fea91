/*
 * Bundles the operative, diagnostic and transaction observers, so AndroidInitializeBoldSDK takes
 * them as one dependency.
 */
package com.unity3d.ads.core.domain.events

class EventObservers(
    private val operativeEventObserver: OperativeEventObserver,
    private val diagnosticEventObserver: DiagnosticEventObserver,
    private val transactionEventObserver: TransactionEventObserver
)
