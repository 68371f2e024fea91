/*
 * Singleton factory that returns a new AndroidHandleGatewayEventResponse, typed as
 * HandleGatewayEventResponse, each time it is invoked. It takes no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

object HandleGatewayEventResponseProvider: Function0<HandleGatewayEventResponse> {
    override operator fun invoke(): HandleGatewayEventResponse {
        return AndroidHandleGatewayEventResponse()
    }
}
