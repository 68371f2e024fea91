/*
 * Assembles a MaxAdRevenueListener from the HandleAdRevenueEvent service, the CoroutineScope
 * registered under "ilrd_scope" and the Logger, all resolved when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.domain.events.HandleAdRevenueEvent
import com.unity3d.ads.core.log.Logger

import kotlinx.coroutines.CoroutineScope

public class MaxAdRevenueListenerProvider(private val registry: ServicesRegistry): Function0<MaxAdRevenueListener> {
    override operator fun invoke(): MaxAdRevenueListener {
        // This is the same scope key that AdRevenueObserverProvider looks up, so both ask the
        // registry for one entry.
        return MaxAdRevenueListener(registry.resolveService(ServiceKey("", HandleAdRevenueEvent::class)) as HandleAdRevenueEvent, registry.resolveService(ServiceKey("ilrd_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", Logger::class)) as Logger)
    }
}
