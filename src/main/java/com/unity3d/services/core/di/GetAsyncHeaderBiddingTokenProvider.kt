/*
 * Builds the asynchronous header bidding token getter from the registry. invoke looks up seven
 * services by type under the empty name, casts each one and passes them to
 * CommonInitAwaitingGetHeaderBiddingToken. ServiceProvider binds this provider as a factory, so
 * each resolve of GetAsyncHeaderBiddingToken runs invoke again and yields a new object. Singletons
 * such as SessionRepository, Logger and GetHeaderBiddingToken are shared by all of those objects,
 * while AwaitInitialization and SafeCallbackInvoke are factories and are built anew for each one.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger

/**
 * Factory for the header bidding token getter. AwaitInitialization and SafeCallbackInvoke must
 * both be resolvable when it runs.
 */
internal class GetAsyncHeaderBiddingTokenProvider(
    private val registry: ServicesRegistry
): Function0<GetAsyncHeaderBiddingToken> {
    /**
     * An unbound key makes resolveService throw IllegalStateException. That exception passes
     * straight out of invoke and so out of whichever resolve asked for GetAsyncHeaderBiddingToken,
     * and no partial object is kept.
     */
    override fun invoke(): GetAsyncHeaderBiddingToken {
        // Named arguments are evaluated in the order written, so services resolve top to bottom. A
        // failed lookup aborts the build after the earlier ones have already been resolved.
        return CommonInitAwaitingGetHeaderBiddingToken(
            getHeaderBiddingToken = (registry.resolveService(ServiceKey("", GetHeaderBiddingToken::class)) as GetHeaderBiddingToken),
            sendDiagnosticEvent = (registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent),
            getInitializationState = (registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState),
            awaitInitialization = (registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization),
            sessionRepository = (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository),
            safeCallbackInvoke = (registry.resolveService(ServiceKey("", SafeCallbackInvoke::class)) as SafeCallbackInvoke),
            logger = (registry.resolveService(ServiceKey("", Logger::class)) as Logger)
        )
    }
}
