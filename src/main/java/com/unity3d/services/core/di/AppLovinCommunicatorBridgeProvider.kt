/*
 * Builds an AppLovinCommunicatorBridge on each invoke, taking the Android Context it needs from
 * the services registry.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.services.core.reflection.AppLovinCommunicatorBridge

public class AppLovinCommunicatorBridgeProvider(private val registry: ServicesRegistry): Function0<AppLovinCommunicatorBridge> {
    override operator fun invoke(): AppLovinCommunicatorBridge {
        return AppLovinCommunicatorBridge(registry.resolveService(ServiceKey("", Context::class)) as Context)
    }
}
