/*
 * Holds the operative event repository and a GetOperativeEventRequest; the ad response handler and
 * LegacyShowUseCase hold it in turn.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.OperativeEventRepository

class GetOperativeEventApi(
    private val operativeEventRepository: OperativeEventRepository,
    private val getOperativeEventRequest: GetOperativeEventRequest
)
