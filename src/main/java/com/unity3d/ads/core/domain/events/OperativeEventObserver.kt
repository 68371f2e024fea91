/*
 * Holds the operative event repository, a universal request data source, a BackgroundWorker,
 * UniversalRequestEventSender, GetUniversalRequestForPayLoad, a GetRequestPolicy, diagnostics and
 * a dispatcher named defaultDispatcher. Its dependencies match DiagnosticEventObserver's except
 * for the event repository, the missing batch request builder and the added SendDiagnosticEvent.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Its GetRequestPolicy is named getRequestPolicy, where DiagnosticEventObserver's is named
 * getOtherRequestPolicy.
 */
class OperativeEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val defaultDispatcher: CoroutineDispatcher,
    private val operativeEventRepository: OperativeEventRepository,
    private val universalRequestDataSource: UniversalRequestDataSource,
    private val backgroundWorker: BackgroundWorker,
    private val universalRequestEventSender: UniversalRequestEventSender,
    private val getRequestPolicy: GetRequestPolicy,
    private val sendDiagnosticEvent: SendDiagnosticEvent
)
