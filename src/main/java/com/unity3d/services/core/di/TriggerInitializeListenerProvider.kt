/*
 * Creates TriggerInitializeListener bound to the "main_dispatcher" dispatcher, unlike the
 * "default_dispatcher" key used by the diagnostic observer and SDK initializer providers.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener

import kotlinx.coroutines.CoroutineDispatcher

internal class TriggerInitializeListenerProvider(private val registry: ServicesRegistry) : () -> TriggerInitializeListener {
    override fun invoke(): TriggerInitializeListener = TriggerInitializeListener(
        defaultDispatcher = registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
