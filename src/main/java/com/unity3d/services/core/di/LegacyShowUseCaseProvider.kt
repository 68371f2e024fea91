/*
 * Constructs the LegacyShowUseCase from eight registry lookups: the Show use case, the ad
 * repository, the diagnostic sender, the operative event API, initialization state, the session
 * repository, the safe callback invoker and the logger. It calls the concrete class directly, so
 * the declared return type and the built type are the same.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.log.Logger

internal class LegacyShowUseCaseProvider(private val registry: ServicesRegistry) : () -> LegacyShowUseCase {
    /**
     * None of these lookups uses a named qualifier, so swapping any one dependency means changing
     * the registration for that type.
     */
    override fun invoke(): LegacyShowUseCase = LegacyShowUseCase(
        show = registry.resolveService(ServiceKey("", Show::class)) as Show,
        adRepository = registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
        sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        getOperativeEventApi = registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi,
        getInitializationState = registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        safeCallbackInvoke = registry.resolveService(ServiceKey("", SafeCallbackInvoke::class)) as SafeCallbackInvoke,
        logger = registry.resolveService(ServiceKey("", Logger::class)) as Logger
    )
}
