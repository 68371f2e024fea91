/*
 * Produces the offerwall signals coroutine scope by delegating to
 * UnityAdsModule.offerwallSignalsCoroutineScope. It passes three registry-resolved inputs: the SDK
 * dispatchers, the "sdk" exception handler and the "public_job" Job.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Unlike the other providers here, it also holds the module, whose function performs the actual
 * scope construction.
 */
internal class OfferwallSignalsCoroutineScopeProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = module.offerwallSignalsCoroutineScope(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
        registry.resolveService(ServiceKey("public_job", Job::class)) as Job
    )
}
