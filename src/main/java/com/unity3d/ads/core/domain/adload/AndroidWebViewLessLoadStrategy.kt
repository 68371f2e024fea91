/*
 * Implements WebViewLessLoadStrategy, which AndroidHandleGatewayAdResponse holds, from the ad,
 * campaign and session repositories plus the concrete CacheAssets and AdRefresh classes. It
 * declares nothing beyond these five properties.
 */
package com.unity3d.ads.core.domain.adload

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AdRefresh
import com.unity3d.ads.core.domain.CacheAssets

class AndroidWebViewLessLoadStrategy(
    private val adRepository: AdRepository,
    private val campaignRepository: CampaignRepository,
    private val cacheAssets: CacheAssets,
    private val adRefresh: AdRefresh,
    private val sessionRepository: SessionRepository
) : WebViewLessLoadStrategy
