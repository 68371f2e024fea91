/*
 * A final class with no members, shared by the diagnostic and operative event observers.
 */
package com.unity3d.ads.core.domain.work

class BackgroundWorker
