/*
 * Implements HandleGatewayUniversalResponse with the session and device info repositories and the
 * concrete AndroidAppSetIdDataSource class, and declares nothing beyond these three properties.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

class AndroidHandleGatewayUniversalResponse(
    private val sessionRepository: SessionRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val appSetIdDataSource: AndroidAppSetIdDataSource
) : HandleGatewayUniversalResponse
