/*
 * Holds a diagnostic event batch request builder, the diagnostic event repository, a universal
 * request data source, a BackgroundWorker, UniversalRequestEventSender and a request policy, with
 * a dispatcher named defaultDispatcher. EventObservers bundles it with the operative and
 * transaction observers.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unlike TransactionEventObserver, it takes no GatewayClient, and its GetRequestPolicy is named
 * getOtherRequestPolicy.
 */
class DiagnosticEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val getDiagnosticEventBatchRequest: GetDiagnosticEventBatchRequest,
    private val defaultDispatcher: CoroutineDispatcher,
    private val diagnosticEventRepository: DiagnosticEventRepository,
    private val universalRequestDataSource: UniversalRequestDataSource,
    private val backgroundWorker: BackgroundWorker,
    private val universalRequestEventSender: UniversalRequestEventSender,
    private val getOtherRequestPolicy: GetRequestPolicy
)
