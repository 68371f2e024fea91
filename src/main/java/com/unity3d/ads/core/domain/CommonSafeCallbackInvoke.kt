/*
 * Implements SafeCallbackInvoke with one dispatcher, stored under the name mainDispatcher.
 */
package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineDispatcher

class CommonSafeCallbackInvoke(
    private val mainDispatcher: CoroutineDispatcher
) : SafeCallbackInvoke
