/*
 * Implements GetTransactionRequest, holding only the device info repository.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.DeviceInfoRepository

class CommonGetTransactionRequest(
    private val deviceInfoRepository: DeviceInfoRepository
) : GetTransactionRequest
