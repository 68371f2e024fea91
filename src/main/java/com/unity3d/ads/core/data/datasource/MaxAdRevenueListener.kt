/*
 * Holds an ad revenue event handler, a CoroutineScope named ilrdScope and a logger;
 * MaxAdRevenueObserver depends on it.
 */
package com.unity3d.ads.core.data.datasource

import com.unity3d.ads.core.domain.events.HandleAdRevenueEvent
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineScope

class MaxAdRevenueListener(
    private val handleAdRevenueEvent: HandleAdRevenueEvent,
    private val ilrdScope: CoroutineScope,
    private val logger: Logger
)
