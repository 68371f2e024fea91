/*
 * Singleton factory that hands out a new CommonUniversalRequestTtlValidator, exposed only as
 * UniversalRequestTtlValidator, on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.CommonUniversalRequestTtlValidator
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator

object UniversalRequestTtlValidatorProvider: Function0<UniversalRequestTtlValidator> {
    override operator fun invoke(): UniversalRequestTtlValidator {
        return CommonUniversalRequestTtlValidator()
    }
}
