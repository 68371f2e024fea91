/*
 * Supplies GetTransactionRequest as a CommonGetTransactionRequest that reads from the registry's
 * DeviceInfoRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class GetTransactionRequestProvider(private val registry: ServicesRegistry) : () -> GetTransactionRequest {
    /**
     * The repository is looked up on each invoke, not at construction, so it can be registered
     * after this provider is created.
     */
    override fun invoke(): GetTransactionRequest = CommonGetTransactionRequest(
        deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
    )
}
