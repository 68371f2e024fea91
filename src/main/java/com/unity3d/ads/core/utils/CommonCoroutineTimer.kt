/*
 * Implements CoroutineTimer with one dispatcher; CoroutineTimerProvider builds a new one on each
 * call.
 */
package com.unity3d.ads.core.utils

import kotlinx.coroutines.CoroutineDispatcher

class CommonCoroutineTimer(
    private val defaultDispatcher: CoroutineDispatcher
) : CoroutineTimer
