/*
 * An interface with no members, implemented by AndroidCacheWebViewAssets and held by
 * AndroidHandleGatewayAdResponse.
 */
package com.unity3d.ads.core.domain

interface CacheWebViewAssets
