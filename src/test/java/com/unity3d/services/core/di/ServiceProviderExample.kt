/*
 * Builds the registry once from the Robolectric application. For each of three types, it resolves
 * the service under the empty name and prints the type's simple name beside the resolved object.
 * Nothing is asserted, so a run fails only if initialization throws or a lookup throws for an
 * unbound key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.LegacyShowUseCase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Example, with Robolectric as the host: starts the services and prints three of them.
 * Run it with `mvn -q test -Dtest=ServiceProviderExample`.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceProviderExample {
    @Test
    fun run() {
        val registry = ServiceProvider.initialize(RuntimeEnvironment.getApplication())
        for (type in listOf(InitializeBoldSDK::class, LegacyLoadUseCase::class, LegacyShowUseCase::class)) {
            println("${type.simpleName} -> ${registry.resolveService(ServiceKey("", type))}")
        }
    }
}
