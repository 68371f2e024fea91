/*
 * A final class with no members, passed to AndroidInitializeBoldSDK as getInitializationRequest.
 */
package com.unity3d.ads.core.domain

class GetInitializationRequest
