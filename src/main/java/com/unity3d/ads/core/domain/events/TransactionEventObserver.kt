/*
 * Holds the transaction event repository, a GatewayClient with its GetRequestPolicy,
 * GetUniversalRequestForPayLoad, diagnostics, a CoroutineScope named transactionScope and a
 * ByteStringDataSource named iapTransactionStore. Unlike the operative and diagnostic observers,
 * it takes a scope instead of a dispatcher, and a GatewayClient instead of a BackgroundWorker and
 * event sender.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineScope

class TransactionEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val transactionScope: CoroutineScope,
    private val transactionEventRepository: TransactionEventRepository,
    private val gatewayClient: GatewayClient,
    private val getRequestPolicy: GetRequestPolicy,
    private val iapTransactionStore: ByteStringDataSource,
    private val sendDiagnosticEvent: SendDiagnosticEvent
)
