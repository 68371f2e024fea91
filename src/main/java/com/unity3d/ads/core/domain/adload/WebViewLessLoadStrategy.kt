/*
 * An interface with no members, implemented by AndroidWebViewLessLoadStrategy.
 */
package com.unity3d.ads.core.domain.adload

interface WebViewLessLoadStrategy
