/*
 * Holds the ad revenue and device info repositories and the GetAdRevenueEventData interface;
 * MaxAdRevenueListener is the only class here that holds it.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository

class HandleAdRevenueEvent(
    private val adRevenueRepository: AdRevenueRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val getAdRevenueEventData: GetAdRevenueEventData
)
