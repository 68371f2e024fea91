/*
 * Provides a MaxAdRevenueCommunicatorProxyFactory built with the Logger from the services
 * registry. Each invoke does a fresh lookup and builds a new factory.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.MaxAdRevenueCommunicatorProxyFactory
import com.unity3d.ads.core.log.Logger

public class MaxAdRevenueCommunicatorProxyFactoryProvider(private val registry: ServicesRegistry): Function0<MaxAdRevenueCommunicatorProxyFactory> {
    override operator fun invoke(): MaxAdRevenueCommunicatorProxyFactory {
        return MaxAdRevenueCommunicatorProxyFactory(registry.resolveService(ServiceKey("", Logger::class)) as Logger)
    }
}
