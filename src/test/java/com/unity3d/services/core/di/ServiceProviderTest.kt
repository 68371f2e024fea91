/*
 * Starts the real service graph against a Robolectric application before every test and checks
 * that lookups return the expected classes. Every lookup goes through one helper that builds a
 * ServiceKey from a class and a name, so a binding absent from the graph shows up as the
 * registry's IllegalStateException rather than as a failed assertion. Beyond type checks, the
 * tests confirm three things: distinct names give distinct instances, one name resolved twice
 * gives the same instance, and cancelling the job bound as public_job stops two named module
 * scopes.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.CommonUniversalRequestTtlValidator
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator
import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each service resolves from the registry that the start builds, with nothing else bound. */
@RunWith(RobolectricTestRunner::class)
class ServiceProviderTest {
    private lateinit var registry: ServicesRegistry

    @Before
    fun start() {
        // Runs before every test, so each lookup below goes against whatever initialize
        // registered, with nothing added by the test.
        registry = ServiceProvider.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Callers leave out the name for unnamed bindings and pass one for types bound several times,
     * such as ByteStringDataSource. The result is untyped, so each test checks its class with is.
     */
    private fun resolve(type: KClass<*>, name: String = "") = registry.resolveService(ServiceKey(name, type))

    @Test
    fun initializationGraphResolves() {
        assertTrue(resolve(InitializeBoldSDK::class) is AndroidInitializeBoldSDK)
    }

    @Test
    fun loadGraphResolves() {
        // Checking against the requested interface itself only proves that the lookup returned a
        // non-null object of that type, not which implementation was bound.
        assertTrue(resolve(LegacyLoadUseCase::class) is LegacyLoadUseCase)
    }

    @Test
    fun showResolves() {
        assertTrue(resolve(LegacyShowUseCase::class) is LegacyShowUseCase)
    }

    @Test
    fun headerBiddingTokenResolves() {
        assertTrue(resolve(GetAsyncHeaderBiddingToken::class) is CommonInitAwaitingGetHeaderBiddingToken)
    }

    @Test
    fun privacyRequestAndItsOwnStoreResolve() {
        assertTrue(resolve(SendPrivacyUpdateRequest::class) is SendPrivacyUpdateRequest)
        val privacy = resolve(ByteStringDataSource::class, "privacy.pb")
        assertTrue(privacy is AndroidByteStringDataSource)
        // The two stores share a type but have different names, so the privacy store must be its
        // own instance rather than the one bound as iap_transaction.pb.
        assertNotSame(resolve(ByteStringDataSource::class, "iap_transaction.pb"), privacy)
    }

    @Test
    fun gatewayUniversalAndEventResponsesResolve() {
        assertTrue(resolve(HandleGatewayUniversalResponse::class) is AndroidHandleGatewayUniversalResponse)
        assertTrue(resolve(HandleGatewayEventResponse::class) is AndroidHandleGatewayEventResponse)
    }

    @Test
    fun transactionDataAndRequestResolve() {
        assertTrue(resolve(GetTransactionData::class) is AndroidGetTransactionData)
        assertTrue(resolve(GetTransactionRequest::class) is CommonGetTransactionRequest)
    }

    @Test
    fun diagnosticRequestsResolve() {
        assertTrue(resolve(GetDiagnosticEventRequest::class) is GetDiagnosticEventRequest)
        assertTrue(resolve(GetDiagnosticEventBatchRequest::class) is GetDiagnosticEventBatchRequest)
    }

    @Test
    fun moduleScopesAreCancelledWithThePublicJob() {
        // The cast is needed because the helper returns an untyped value; both scopes must start
        // out active.
        val scopes = listOf("offerwall_signals_scope", "omid_scope").map { resolve(CoroutineScope::class, it) as CoroutineScope }
        assertTrue(scopes.all { it.isActive })
        (resolve(Job::class, "public_job") as Job).cancel()
        assertFalse(scopes.any { it.isActive })
    }

    @Test
    fun networkErrorStateTimerAndTtlValidatorResolve() {
        // These three are checked against concrete classes, so binding any of them to a different
        // implementation fails this test.
        assertTrue(resolve(InitializeStateNetworkError::class) is InitializeStateNetworkError)
        assertTrue(resolve(CoroutineTimer::class) is CommonCoroutineTimer)
        assertTrue(resolve(UniversalRequestTtlValidator::class) is CommonUniversalRequestTtlValidator)
    }

    @Test
    fun oneTypeUnderTwoNamesStaysTwoBindings() {
        // One type under two names must yield two objects, while the same name resolved twice
        // yields the very same object, so init_req is reused rather than rebuilt per lookup.
        assertNotSame(resolve(GetRequestPolicy::class, "init_req"), resolve(GetRequestPolicy::class, "other_req"))
        assertSame(resolve(GetRequestPolicy::class, "init_req"), resolve(GetRequestPolicy::class, "init_req"))
    }
}
