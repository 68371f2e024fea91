/*
 * Holds GetByteStringId and the device info, session and campaign repositories.
 * GetOperativeEventApi holds this class, while AndroidHandleGatewayAdResponse holds a
 * GetOperativeEventApi under a property named getOperativeEventRequest.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId

class GetOperativeEventRequest(
    private val getByteStringId: GetByteStringId,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val campaignRepository: CampaignRepository
)
