/*
 * Implements GetAdPlayer from eleven collaborators that GetAdPlayerProvider resolves one by one.
 * These are the device, session, measurement, orientation and ad repositories, the SCAR and
 * offerwall managers, a lifecycle source, diagnostics, a dispatcher and an Android Context.
 */
package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Context stays referenced in a private val for as long as this instance lives, whichever
 * Context the registry supplied.
 */
class CommonGetAdPlayer(
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val defaultDispatcher: CoroutineDispatcher,
    private val openMeasurementRepository: OpenMeasurementRepository,
    private val scarManager: ScarManager,
    private val offerwallManager: OfferwallManager,
    private val adRepository: AdRepository,
    private val lifecycleDataSource: LifecycleDataSource,
    private val orientationRepository: OrientationRepository,
    private val context: Context
) : GetAdPlayer
