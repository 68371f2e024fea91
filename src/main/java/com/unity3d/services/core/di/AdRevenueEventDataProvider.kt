/*
 * Singleton factory that returns a new AndroidGetAdRevenueEventData, typed as
 * GetAdRevenueEventData, each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidGetAdRevenueEventData
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData

object AdRevenueEventDataProvider: Function0<GetAdRevenueEventData> {
    override operator fun invoke(): GetAdRevenueEventData {
        return AndroidGetAdRevenueEventData()
    }
}
