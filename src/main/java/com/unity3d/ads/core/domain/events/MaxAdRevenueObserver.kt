/*
 * Holds the session repository, a logger, a communicator bridge from the reflection package,
 * MaxAdRevenueListener and MaxAdRevenueCommunicatorProxyFactory.
 * AndroidHandleGatewayInitializationResponse holds it beside AdRevenueObserver and
 * LifecycleEventObserver.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.reflection.AppLovinCommunicatorBridge

class MaxAdRevenueObserver(
    private val sessionRepository: SessionRepository,
    private val logger: Logger,
    private val appLovinCommunicatorBridge: AppLovinCommunicatorBridge,
    private val maxAdRevenueListener: MaxAdRevenueListener,
    private val maxAdRevenueCommunicatorProxyFactory: MaxAdRevenueCommunicatorProxyFactory
)
