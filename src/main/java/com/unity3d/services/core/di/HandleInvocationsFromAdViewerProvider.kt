/*
 * Lets the registry create HandleInvocationsFromAdViewer through its no-argument constructor, so
 * each gateway ad response handler gets its own instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

/**
 * Needs no registry; every invoke builds a new handler.
 */
internal object HandleInvocationsFromAdViewerProvider: Function0<HandleInvocationsFromAdViewer> {
    override fun invoke(): HandleInvocationsFromAdViewer = HandleInvocationsFromAdViewer()
}
