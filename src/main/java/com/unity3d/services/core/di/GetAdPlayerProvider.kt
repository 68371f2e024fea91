/*
 * Callable as () -> GetAdPlayer: every invoke makes eleven registry lookups and builds a new
 * CommonGetAdPlayer from them, caching nothing. Ten services sit under the empty name, and only
 * the dispatcher uses a named key. Each result is cast to its parameter's type, and the Context
 * cast accepts any subclass, such as an Application or an Activity.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Factory for GetAdPlayer. The HandleGatewayAdResponse factory resolves this one, so resolving
 * HandleGatewayAdResponse from here would form a cycle.
 */
internal class GetAdPlayerProvider(
    private val registry: ServicesRegistry
): Function0<GetAdPlayer> {
    /**
     * Kotlin evaluates named arguments in the order written at the call site, so the lookups run
     * from DeviceInfoRepository to Context. If the tenth lookup, OrientationRepository, fails or
     * returns an object the cast rejects, the nine before it have already run and no
     * CommonGetAdPlayer is built. A registry without a Context therefore fails only after ten
     * other lookups.
     */
    override fun invoke(): GetAdPlayer {
        // The dispatcher comes from the "default_dispatcher" key, not "main_dispatcher". Context
        // is also read from the registry, so the ad player receives whatever Context was
        // registered there.
        return CommonGetAdPlayer(
            deviceInfoRepository = (registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository),
            sessionRepository = (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository),
            sendDiagnosticEvent = (registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent),
            defaultDispatcher = (registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
            openMeasurementRepository = (registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository),
            scarManager = (registry.resolveService(ServiceKey("", ScarManager::class)) as ScarManager),
            offerwallManager = (registry.resolveService(ServiceKey("", OfferwallManager::class)) as OfferwallManager),
            adRepository = (registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository),
            lifecycleDataSource = (registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource),
            orientationRepository = (registry.resolveService(ServiceKey("", OrientationRepository::class)) as OrientationRepository),
            context = (registry.resolveService(ServiceKey("", Context::class)) as Context)
        )
    }
}
