/*
 * Holds Show, a final class rather than an interface, alongside the ad and session repositories,
 * GetOperativeEventApi, the initialization state, SafeCallbackInvoke, diagnostics and a logger.
 * Unlike LegacyLoadUseCase, it takes no AwaitInitialization.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.log.Logger

class LegacyShowUseCase(
    private val show: Show,
    private val adRepository: AdRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val getOperativeEventApi: GetOperativeEventApi,
    private val getInitializationState: GetInitializationState,
    private val sessionRepository: SessionRepository,
    private val safeCallbackInvoke: SafeCallbackInvoke,
    private val logger: Logger
)
