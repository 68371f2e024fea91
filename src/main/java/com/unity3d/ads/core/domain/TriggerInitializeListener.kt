/*
 * Holds only a dispatcher named defaultDispatcher; AndroidInitializeBoldSDK takes it as a
 * dependency.
 */
package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineDispatcher

class TriggerInitializeListener(
    private val defaultDispatcher: CoroutineDispatcher
)
