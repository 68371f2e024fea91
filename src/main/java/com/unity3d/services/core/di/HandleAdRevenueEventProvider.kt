/*
 * Assembles HandleAdRevenueEvent from three registry services: the ad revenue repository, the
 * device info repository and the GetAdRevenueEventData service.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData
import com.unity3d.ads.core.domain.events.HandleAdRevenueEvent

public class HandleAdRevenueEventProvider(private val registry: ServicesRegistry): Function0<HandleAdRevenueEvent> {
    override operator fun invoke(): HandleAdRevenueEvent {
        // Each lookup is cast with as, so a null or wrongly typed result throws here, before
        // HandleAdRevenueEvent is ever constructed.
        return HandleAdRevenueEvent(registry.resolveService(ServiceKey("", AdRevenueRepository::class)) as AdRevenueRepository, registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository, registry.resolveService(ServiceKey("", GetAdRevenueEventData::class)) as GetAdRevenueEventData)
    }
}
