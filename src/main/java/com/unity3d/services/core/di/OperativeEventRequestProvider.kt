/*
 * Builds GetOperativeEventRequest from four registry services: the GetByteStringId service and the
 * device info, session and campaign repositories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

public class OperativeEventRequestProvider(private val registry: ServicesRegistry): Function0<GetOperativeEventRequest> {
    override operator fun invoke(): GetOperativeEventRequest {
        // Each invoke resolves all four again and returns a new instance.
        // OperativeEventApiProvider looks up this type from the registry.
        return GetOperativeEventRequest(registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId, registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository, registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository, registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository)
    }
}
