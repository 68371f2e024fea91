/*
 * Creates coroutine scopes and the privacy data source for ServiceProvider and its providers. The
 * two named scope builders differ only in dispatcher: offerwall signals use dispatchers.default
 * and OMID uses dispatchers.main. Both delegate to coroutineScope, which combines the dispatcher,
 * the handler and a new SupervisorJob that is a child of the parent.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStore
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Builds the services that need more than a constructor call. Each scope's job is a child of the
 * given parent, so cancelling the parent cancels the scope.
 */
class UnityAdsModule {
    /**
     * The scope's job is a SupervisorJob, so one failed coroutine launched in it does not cancel
     * the others.
     */
    fun offerwallSignalsCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job): CoroutineScope =
        coroutineScope(dispatchers.default, errorHandler, parentJob)

    fun omidCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job): CoroutineScope =
        coroutineScope(dispatchers.main, errorHandler, parentJob)

    /** The SDK's scopes: on the given dispatcher, with the handler, under a child job of the parent. */
    internal fun coroutineScope(dispatcher: CoroutineDispatcher, errorHandler: CoroutineExceptionHandler, parentJob: Job): CoroutineScope =
        CoroutineScope(dispatcher + errorHandler + SupervisorJob(parentJob))

    /**
     * PrivacyDataStoreProvider calls this on every resolve, so several data sources may wrap the
     * one privacy store.
     */
    fun privacyDataStore(dataStore: DataStore<ByteStringStore>): ByteStringDataSource = AndroidByteStringDataSource(dataStore)
}
