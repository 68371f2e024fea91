/*
 * A final class with no members, shared by AndroidInitializeBoldSDK and DiagnosticEventObserver.
 */
package com.unity3d.ads.core.data.repository

class DiagnosticEventRepository
