/*
 * A final class with no members; it is the element type of AndroidByteStringDataSource's
 * DataStore.
 */
package com.unity3d.ads.datastore

class ByteStringStore
