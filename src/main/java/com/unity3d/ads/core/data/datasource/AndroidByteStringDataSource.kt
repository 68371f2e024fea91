/*
 * Implements ByteStringDataSource by holding a DataStore of ByteStringStore that is handed in at
 * construction.
 */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStore

class AndroidByteStringDataSource(
    private val dataStore: DataStore<ByteStringStore>
) : ByteStringDataSource
