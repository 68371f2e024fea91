/*
 * Implements CacheWebViewAssets over the cache and session repositories;
 * CacheWebViewAssetsProvider builds a new instance on each call.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository

class AndroidCacheWebViewAssets(
    private val cacheRepository: CacheRepository,
    private val sessionRepository: SessionRepository
) : CacheWebViewAssets
