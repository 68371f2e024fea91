/*
 * A class that keeps, as private state, the Android Context given to its constructor.
 */
package com.unity3d.services.core.reflection

import android.content.Context

class AppLovinCommunicatorBridge(
    private val context: Context
)
