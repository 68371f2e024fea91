/*
 * Builds the Android handler for universal gateway responses from the session repository, the
 * device info repository and the Android app set ID data source.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

internal class HandleGatewayUniversalResponseProvider(private val registry: ServicesRegistry) : () -> HandleGatewayUniversalResponse {
    /**
     * Unlike the two repositories, the app set ID dependency is looked up by its concrete Android
     * class rather than by an interface.
     */
    override fun invoke(): HandleGatewayUniversalResponse = AndroidHandleGatewayUniversalResponse(
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        appSetIdDataSource = registry.resolveService(ServiceKey("", AndroidAppSetIdDataSource::class)) as AndroidAppSetIdDataSource
    )
}
