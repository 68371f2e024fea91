/*
 * Holds only a logger; MaxAdRevenueObserver takes it as a dependency.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.log.Logger

class MaxAdRevenueCommunicatorProxyFactory(
    private val logger: Logger
)
