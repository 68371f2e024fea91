/*
 * A final class with no members, held by AndroidHandleGatewayInitializationResponse.
 */
package com.unity3d.ads.core.domain.adquality

class InitializeAdQuality
