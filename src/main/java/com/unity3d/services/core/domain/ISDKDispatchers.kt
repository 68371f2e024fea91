/*
 * Declares the two coroutine dispatchers, a default one and a main one, that implementations must
 * supply.
 */
package com.unity3d.services.core.domain

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the SDK's coroutine scopes run on.
 */
interface ISDKDispatchers {
    val default: CoroutineDispatcher
    val main: CoroutineDispatcher
}
