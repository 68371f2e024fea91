/*
 * Supplies the standard kotlinx Dispatchers.Default and Dispatchers.Main, read through getters
 * each time they are accessed rather than stored in fields.
 */
package com.unity3d.services.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SDKDispatchers : ISDKDispatchers {
    override val default: CoroutineDispatcher get() = Dispatchers.Default
    override val main: CoroutineDispatcher get() = Dispatchers.Main
}
