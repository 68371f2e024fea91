/*
 * Supplies GetTransactionData by wrapping the registry's GetByteStringId in the Android
 * implementation, AndroidGetTransactionData.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class GetTransactionDataProvider(private val registry: ServicesRegistry) : () -> GetTransactionData {
    /**
     * Returns the interface type, so callers depend on GetTransactionData and not on the Android
     * class.
     */
    override fun invoke(): GetTransactionData = AndroidGetTransactionData(
        getByteStringId = registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId
    )
}
