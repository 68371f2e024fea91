/*
 * Holds only a GetSharedDataTimestamps; no other class here depends on it.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.domain.GetSharedDataTimestamps

class GetDiagnosticEventRequest(
    private val getSharedDataTimestamps: GetSharedDataTimestamps
)
