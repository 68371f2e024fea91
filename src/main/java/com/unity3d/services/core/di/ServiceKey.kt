package com.unity3d.services.core.di

import kotlin.reflect.KClass

/**
 * Names one binding of the registry: keys are equal when both the name and the class are.
 */
data class ServiceKey(val named: String, val instanceClass: KClass<*>)
