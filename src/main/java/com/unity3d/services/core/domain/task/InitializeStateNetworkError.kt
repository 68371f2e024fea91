/*
 * A class whose only state is the dispatchers given to its constructor.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeStateNetworkError(
    private val dispatchers: ISDKDispatchers
)
