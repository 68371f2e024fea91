/*
 * A final class with no members, shared by CommonGetAdPlayer and LifecycleEventObserver.
 */
package com.unity3d.ads.core.data.datasource

class LifecycleDataSource
