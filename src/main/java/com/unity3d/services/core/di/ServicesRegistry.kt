/*
 * Maps each ServiceKey to a zero-argument provider held in a ConcurrentHashMap. single wraps its
 * provider in a synchronized lazy, so later resolves return the first result. resolveService runs
 * the provider on the calling thread, so a factory's whole dependency graph is built during that
 * call.
 */
package com.unity3d.services.core.di

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds one provider per ServiceKey. A later registration under a key replaces the earlier one.
 */
class ServicesRegistry {
    private val providers = ConcurrentHashMap<ServiceKey, () -> Any>()

    /** Binds a provider that builds a new instance on every resolve. */
    fun factory(key: ServiceKey, provider: () -> Any) {
        providers[key] = provider
    }

    /** Binds a provider that builds its instance on the first resolve and keeps it. */
    fun single(key: ServiceKey, provider: () -> Any) {
        val instance = lazy(provider)
        providers[key] = { instance.value }
    }

    fun resolveService(key: ServiceKey): Any =
        (providers[key] ?: throw IllegalStateException("No service registered for $key"))()
}
