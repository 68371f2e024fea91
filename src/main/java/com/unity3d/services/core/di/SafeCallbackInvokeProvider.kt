/*
 * Builds CommonSafeCallbackInvoke around SDKDispatchers.main, which ServiceProvider binds once
 * under "main_dispatcher". As a factory, each resolve yields a new invoker, and all of them share
 * that one dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import kotlinx.coroutines.CoroutineDispatcher

internal class SafeCallbackInvokeProvider(
    private val registry: ServicesRegistry
): Function0<SafeCallbackInvoke> {
    /**
     * Uses "main_dispatcher", not "default_dispatcher", so it receives the dispatcher registered
     * under the main name.
     */
    override fun invoke(): SafeCallbackInvoke {
        return CommonSafeCallbackInvoke(
            mainDispatcher = (registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher)
        )
    }
}
