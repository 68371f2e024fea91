/*
 * Holds a Load together with the initialization state and its waiting step, the session and ad
 * repositories, SafeCallbackInvoke, expiry cleanup, diagnostics and a logger. It implements no
 * interface, so callers depend on this class directly.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.log.Logger

class LegacyLoadUseCase(
    private val load: Load,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val getInitializationState: GetInitializationState,
    private val awaitInitialization: AwaitInitialization,
    private val sessionRepository: SessionRepository,
    private val adRepository: AdRepository,
    private val safeCallbackInvoke: SafeCallbackInvoke,
    private val cleanUpWhenOpportunityExpires: CleanUpWhenOpportunityExpires,
    private val logger: Logger
)
