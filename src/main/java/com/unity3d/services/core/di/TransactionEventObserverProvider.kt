/*
 * Assembles TransactionEventObserver from seven registry services. Two keys belong only to it: the
 * scope registered as "transaction_scope" and the ByteStringDataSource registered as
 * "iap_transaction.pb". Its request policy is looked up under "other_req", the same key the ad
 * revenue and lifecycle observers use. Its GatewayClient and GetUniversalRequestForPayLoad lookups
 * also match theirs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineScope

public class TransactionEventObserverProvider(private val registry: ServicesRegistry): Function0<TransactionEventObserver> {
    override operator fun invoke(): TransactionEventObserver {
        // SendDiagnosticEvent is resolved last, so if any earlier lookup or cast fails it is never
        // requested.
        return TransactionEventObserver(registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad, registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository, registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy, registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
    }
}
