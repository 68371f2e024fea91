/*
 * Wires the SDK into one ServicesRegistry at start-up. initialize first makes the registry, the
 * module, the dispatchers, an error handler and a parent job. It then binds the infrastructure
 * (context, dispatchers, scopes and stores), then eagerly built plain services, then factory
 * providers, and returns the registry. Providers only keep the registry and look up their
 * dependencies when they are resolved, so the order of bindings here does not matter as long as
 * every key is bound before the first resolve. The four scopes built with module.coroutineScope
 * all hang under the same parent job and share the same error handler.
 */
package com.unity3d.services.core.di

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.AdRefresh
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CacheAssets
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSafeguardedInitializationPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleDebugSettings
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.ValidateExtrasSize
import com.unity3d.ads.core.domain.adload.WebViewLessLoadStrategy
import com.unity3d.ads.core.domain.adquality.InitializeAdQuality
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleAdRevenueEvent
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.ads.core.domain.events.MaxAdRevenueCommunicatorProxyFactory
import com.unity3d.ads.core.domain.events.MaxAdRevenueObserver
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.core.utils.CoroutineTimer
import com.unity3d.ads.datastore.ByteStringStore
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.SDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.reflection.AppLovinCommunicatorBridge
import gatewayprotocol.v1.NativeConfigurationOuterClass
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The start: builds one registry and binds every service of the SDK in it, so that each one
 * resolves by its name and type. Providers are bound to build anew on each resolve; scopes,
 * stores and the plain services are built once.
 */
object ServiceProvider {
    /** A ByteStringStore holds no fields, so nothing is read or written for it. */
    private val byteStringStoreSerializer = object : Serializer<ByteStringStore> {
        // DataStore falls back to this value while its file holds no data yet.
        override val defaultValue = ByteStringStore()
        // Ignores the input bytes and returns a new empty store, whatever the file contains.
        override suspend fun readFrom(input: InputStream) = ByteStringStore()
        // Writes no bytes, so updates leave nothing in the file.
        override suspend fun writeTo(t: ByteStringStore, output: OutputStream) {}
    }

    /**
     * Each call builds a separate registry with its own dispatchers, job, module and stores. The
     * stores of two registries would open the same file names under filesDir.
     */
    fun initialize(context: Context): ServicesRegistry {
        val registry = ServicesRegistry()
        val module = UnityAdsModule()
        val dispatchers = SDKDispatchers()
        // Logs uncaught coroutine failures with tag "sdk" and the throwable. The same handler goes
        // into the four scopes built below and is also bound under the name "sdk".
        val errorHandler = CoroutineExceptionHandler { _, error -> Log.e("sdk", "Uncaught coroutine error", error) }
        // A SupervisorJob, so one failing child scope does not cancel its sibling scopes. Each
        // scope built through module.coroutineScope gets its own SupervisorJob as a child of this
        // one.
        val publicJob = SupervisorJob()
        // The name defaults to the empty string, which is what providers pass for unnamed lookups.
        // The type is passed explicitly, so a binding can sit under an interface or base type such
        // as CoroutineDispatcher.
        fun single(type: KClass<*>, name: String = "", provider: () -> Any) = registry.single(ServiceKey(name, type), provider)
        // The name is always empty here, so named factory bindings must call registry.factory
        // directly, as the privacy data source binding does.
        fun factory(type: KClass<*>, provider: () -> Any) = registry.factory(ServiceKey("", type), provider)
        // Each call creates a new DataStore backed by the named file in the app's filesDir. Every
        // file name must therefore reach this function only once, which the single binding and the
        // lazy below ensure.
        fun dataStore(name: String) = DataStoreFactory.create(byteStringStoreSerializer) { File(context.filesDir, name) }

        // Holds the given Context for as long as the registry lives.
        single(Context::class) { context }
        single(ISDKDispatchers::class) { dispatchers }
        // Providers look these up by the exact strings; LoadProvider uses "default_dispatcher" and
        // SafeCallbackInvokeProvider uses "main_dispatcher".
        single(CoroutineDispatcher::class, "default_dispatcher") { dispatchers.default }
        single(CoroutineDispatcher::class, "main_dispatcher") { dispatchers.main }
        single(CoroutineExceptionHandler::class, "sdk") { errorHandler }
        single(Job::class, "public_job") { publicJob }
        // Each name gets its own lambda and therefore its own lazy. That yields four distinct
        // scopes, each created on its first resolve and each with its own child job of publicJob.
        for (name in listOf("init_scope", "ilrd_scope", "transaction_scope", "lifecycle_scope")) {
            single(CoroutineScope::class, name) { module.coroutineScope(dispatchers.default, errorHandler, publicJob) }
        }
        // The provider objects are plain Function0 values, so single accepts them like a lambda.
        // Under the lazy they run at most once when they succeed.
        single(CoroutineScope::class, "offerwall_signals_scope", OfferwallSignalsCoroutineScopeProvider(module, registry))
        single(CoroutineScope::class, "omid_scope", OmidCoroutineScopeProvider(module, registry))
        // Lazy, so both iap bindings below share one DataStore. Without it, each would call
        // dataStore and open a second store on the same file.
        val iapTransactionStore by lazy { dataStore("iap_transaction.pb") }
        // The store is created inside the single, so it exists only after the first resolve and
        // only once.
        single(DataStore::class, "privacy.pb") { dataStore("privacy.pb") }
        single(DataStore::class, "iap_transaction.pb") { iapTransactionStore }
        // The iap data source is a single and shares iapTransactionStore, whereas the privacy data
        // source below is a factory that makes a new wrapper per resolve.
        single(ByteStringDataSource::class, "iap_transaction.pb") { AndroidByteStringDataSource(iapTransactionStore) }
        // Bound through registry.factory directly because it needs the "privacy.pb" name, which
        // the local factory helper cannot set.
        registry.factory(ServiceKey("privacy.pb", ByteStringDataSource::class), PrivacyDataStoreProvider(module, registry))
        // Four separate GetRequestPolicy instances, one per name; LoadProvider takes the one named
        // "ad_req".
        for (name in listOf("init_req", "other_req", "op_event_req", "ad_req")) {
            single(GetRequestPolicy::class, name) { GetRequestPolicy() }
        }
        // Two independent senders, told apart only by name.
        for (name in listOf("diagnostics", "operative")) {
            single(UniversalRequestEventSender::class, name) { UniversalRequestEventSender() }
        }
        // Every object in this list is constructed now, during initialize, not on first resolve.
        // Each one is bound under its runtime class with an empty name, so lookups must use that
        // exact concrete class, as HandleGatewayAdResponseProvider does with
        // AndroidGetWebViewContainerUseCase.
        listOf(
            AdPlayerScope(), AdRepository(), AdRevenueRepository(), CacheRepository(), CampaignRepository(),
            DeviceInfoRepository(), DiagnosticEventRepository(), OpenMeasurementRepository(), OperativeEventRepository(),
            OrientationRepository(), SessionRepository(), TransactionEventRepository(), AndroidAppSetIdDataSource(),
            LifecycleDataSource(), UniversalRequestDataSource(), OfferwallManager(), ScarManager(), SDKPropertiesManager(),
            StorageManager(), TransactionEventManager(), AdRefresh(), AndroidGetWebViewContainerUseCase(),
            AndroidHandleFocusCounters(), CacheAssets(), CleanAssets(), CleanUpWhenOpportunityExpires(),
            GetAdPlayerConfigRequest(), GetAdRequest(), GetByteStringId(), GetGameId(), GetHeaderBiddingToken(),
            GetInitializationCompletedRequest(), GetInitializationRequest(), GetInitializationState(),
            GetLatestWebViewConfiguration(), GetPrivacyUpdateRequest(), GetSafeguardedInitializationPolicy(),
            GetSharedDataTimestamps(), GetUniversalRequestForPayLoad(), GetWebViewBridgeUseCase(), HandleDebugSettings(),
            SendDiagnosticEvent(), Show(), ValidateExtrasSize(), BackgroundWorker(), InitializeAdQuality(), InitializeOMSDK(),
            Logger(), GatewayClient(), ConfigurationReader(), ByteStringStore(), NativeConfigurationOuterClass.NativeConfiguration()
        ).forEach { service -> single(service::class) { service } }

        // Factory bindings rerun their provider on each resolve. Object providers such as
        // AdRevenueEventDataProvider hold no registry, while the class providers resolve their
        // dependencies from it at that moment.
        factory(GetAdRevenueEventData::class, AdRevenueEventDataProvider)
        factory(AdRevenueObserver::class, AdRevenueObserverProvider(registry))
        factory(AppLovinCommunicatorBridge::class, AppLovinCommunicatorBridgeProvider(registry))
        factory(GetDiagnosticEventBatchRequest::class, DiagnosticEventBatchRequestProvider)
        factory(DiagnosticEventObserver::class, DiagnosticEventObserverProvider(registry))
        factory(GetDiagnosticEventRequest::class, DiagnosticEventRequestProvider(registry))
        factory(EventObservers::class, EventObserversProvider(registry))
        factory(GetTransactionData::class, GetTransactionDataProvider(registry))
        factory(GetTransactionRequest::class, GetTransactionRequestProvider(registry))
        factory(HandleAdRevenueEvent::class, HandleAdRevenueEventProvider(registry))
        factory(HandleGatewayEventResponse::class, HandleGatewayEventResponseProvider)
        factory(HandleGatewayInitializationResponse::class, HandleGatewayInitializationResponseProvider(registry))
        factory(HandleGatewayUniversalResponse::class, HandleGatewayUniversalResponseProvider(registry))
        factory(InitializeBoldSDK::class, InitializeBoldSDKProvider(registry))
        factory(LegacyShowUseCase::class, LegacyShowUseCaseProvider(registry))
        factory(LifecycleEventObserver::class, LifecycleEventObserverProvider(registry))
        factory(MaxAdRevenueCommunicatorProxyFactory::class, MaxAdRevenueCommunicatorProxyFactoryProvider(registry))
        factory(MaxAdRevenueListener::class, MaxAdRevenueListenerProvider(registry))
        factory(MaxAdRevenueObserver::class, MaxAdRevenueObserverProvider(registry))
        factory(GetOperativeEventApi::class, OperativeEventApiProvider(registry))
        factory(OperativeEventObserver::class, OperativeEventObserverProvider(registry))
        factory(GetOperativeEventRequest::class, OperativeEventRequestProvider(registry))
        factory(SendPrivacyUpdateRequest::class, SendPrivacyUpdateRequestProvider(registry))
        // Resolving Load builds HandleGatewayAdResponse, and that builds GetAdPlayer,
        // CacheWebViewAssets and WebViewLessLoadStrategy. All of these are factories, so one
        // resolve of Load produces a whole new chain.
        factory(Load::class, LoadProvider(registry))
        factory(AwaitInitialization::class, AwaitInitializationProvider(registry))
        factory(GetAsyncHeaderBiddingToken::class, GetAsyncHeaderBiddingTokenProvider(registry))
        factory(GetAdPlayer::class, GetAdPlayerProvider(registry))
        factory(CacheWebViewAssets::class, CacheWebViewAssetsProvider(registry))
        factory(HandleGatewayAdResponse::class, HandleGatewayAdResponseProvider(registry))
        factory(HandleInvocationsFromAdViewer::class, HandleInvocationsFromAdViewerProvider)
        // LegacyLoadUseCase resolves Load, so each resolve of it rebuilds the full Load chain
        // listed above.
        factory(LegacyLoadUseCase::class, LegacyLoadUseCaseProvider(registry))
        factory(WebViewLessLoadStrategy::class, WebViewLessLoadStrategyProvider(registry))
        factory(SafeCallbackInvoke::class, SafeCallbackInvokeProvider(registry))
        factory(InitializeStateNetworkError::class, InitializeStateNetworkErrorProvider(registry))
        factory(CoroutineTimer::class, CoroutineTimerProvider(registry))
        factory(TransactionEventObserver::class, TransactionEventObserverProvider(registry))
        factory(TriggerInitializationCompletedRequest::class, TriggerInitializationCompletedRequestProvider(registry))
        factory(TriggerInitializeListener::class, TriggerInitializeListenerProvider(registry))
        factory(UniversalRequestTtlValidator::class, UniversalRequestTtlValidatorProvider)
        // Apart from the eagerly constructed list, nothing has been built yet; scopes, stores and
        // factory products appear on their first resolve.
        return registry
    }
}
