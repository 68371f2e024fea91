/*
 * Implements GetAsyncHeaderBiddingToken while holding GetHeaderBiddingToken,
 * GetInitializationState, AwaitInitialization, the session repository, SafeCallbackInvoke,
 * diagnostics and a logger, and declares nothing else.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.log.Logger

class CommonInitAwaitingGetHeaderBiddingToken(
    private val getHeaderBiddingToken: GetHeaderBiddingToken,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val getInitializationState: GetInitializationState,
    private val awaitInitialization: AwaitInitialization,
    private val sessionRepository: SessionRepository,
    private val safeCallbackInvoke: SafeCallbackInvoke,
    private val logger: Logger
) : GetAsyncHeaderBiddingToken
