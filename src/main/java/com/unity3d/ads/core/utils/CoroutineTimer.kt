/*
 * An interface with no members, implemented by CommonCoroutineTimer.
 */
package com.unity3d.ads.core.utils

interface CoroutineTimer
