/*
 * Callable as () -> CoroutineTimer. Each invoke repeats the dispatcher lookup and wraps the result
 * in a new CommonCoroutineTimer, so nothing is cached here between calls.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import kotlinx.coroutines.CoroutineDispatcher

internal class CoroutineTimerProvider(
    private val registry: ServicesRegistry
): Function0<CoroutineTimer> {
    /**
     * The timer gets the dispatcher registered as "default_dispatcher"; a missing or mistyped
     * registration fails here.
     */
    override fun invoke(): CoroutineTimer {
        return CommonCoroutineTimer(
            (registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher)
        )
    }
}
