/*
 * Builds InitializeStateNetworkError from the one ISDKDispatchers binding. Because it is bound as
 * a factory, each resolve creates a new state object, and all of them share the single
 * SDKDispatchers instance made in ServiceProvider.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

internal class InitializeStateNetworkErrorProvider(
    private val registry: ServicesRegistry
): Function0<InitializeStateNetworkError> {
    /**
     * The network error state gets the ISDKDispatchers interface, not a single CoroutineDispatcher
     * key.
     */
    override fun invoke(): InitializeStateNetworkError {
        return InitializeStateNetworkError(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers)
        )
    }
}
