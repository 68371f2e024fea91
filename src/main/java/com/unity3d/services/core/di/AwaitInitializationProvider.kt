/*
 * Usable wherever a () -> AwaitInitialization is expected. Each invoke returns a new
 * CommonAwaitInitialization, so no two callers share one through this factory.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

internal class AwaitInitializationProvider(
    private val registry: ServicesRegistry
): Function0<AwaitInitialization> {
    /**
     * Waiting on initialization needs only the session repository, which is looked up on every
     * call.
     */
    override fun invoke(): AwaitInitialization {
        // The lookup key pairs an empty name with SessionRepository; the cast throws if the
        // registry returns null or another type.
        return CommonAwaitInitialization(
            (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
        )
    }
}
