/*
 * Produces the OMID CoroutineScope by calling UnityAdsModule.omidCoroutineScope with the SDK
 * dispatchers, the exception handler registered as "sdk" and the Job registered as "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public class OmidCoroutineScopeProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry): Function0<CoroutineScope> {
    override operator fun invoke(): CoroutineScope {
        // How these three pieces are combined is decided by the module; this factory only resolves
        // them.
        return module.omidCoroutineScope(registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers, registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler, registry.resolveService(ServiceKey("public_job", Job::class)) as Job)
    }
}
