/*
 * A final class with no members, held by DiagnosticEventObserver.
 */
package com.unity3d.ads.core.domain.events

class GetDiagnosticEventBatchRequest
