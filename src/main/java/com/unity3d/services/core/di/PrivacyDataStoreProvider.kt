/*
 * Wraps the DataStore bound under "privacy.pb" in a ByteStringDataSource through
 * UnityAdsModule.privacyDataStore. The store is a single, but this provider is registered as a
 * factory, so every resolve yields a new AndroidByteStringDataSource over the same store.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStore

internal class PrivacyDataStoreProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): Function0<ByteStringDataSource> {
    /**
     * The cast to DataStore<ByteStringStore> is unchecked: only DataStore is verified at runtime,
     * so "privacy.pb" must name a ByteStringStore store.
     */
    override fun invoke(): ByteStringDataSource {
        return module.privacyDataStore(
            (registry.resolveService(ServiceKey("privacy.pb", DataStore::class)) as DataStore<ByteStringStore>)
        )
    }
}
