/*
 * Wires MaxAdRevenueObserver together from five registry services: the session repository, the
 * logger, the AppLovin communicator bridge, the MAX ad revenue listener and the proxy factory.
 * Three of these types are also built by factories in this package. Those factories in turn need
 * the Context, the Logger, HandleAdRevenueEvent and the "ilrd_scope" scope.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.MaxAdRevenueCommunicatorProxyFactory
import com.unity3d.ads.core.domain.events.MaxAdRevenueObserver
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.reflection.AppLovinCommunicatorBridge

public class MaxAdRevenueObserverProvider(private val registry: ServicesRegistry): Function0<MaxAdRevenueObserver> {
    override operator fun invoke(): MaxAdRevenueObserver {
        // All five values are passed by position, so their order must match the
        // MaxAdRevenueObserver constructor's parameter order.
        return MaxAdRevenueObserver(registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository, registry.resolveService(ServiceKey("", Logger::class)) as Logger, registry.resolveService(ServiceKey("", AppLovinCommunicatorBridge::class)) as AppLovinCommunicatorBridge, registry.resolveService(ServiceKey("", MaxAdRevenueListener::class)) as MaxAdRevenueListener, registry.resolveService(ServiceKey("", MaxAdRevenueCommunicatorProxyFactory::class)) as MaxAdRevenueCommunicatorProxyFactory)
    }
}
