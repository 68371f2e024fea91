/*
 * An interface with no members; TransactionEventObserver receives one under the name
 * iapTransactionStore.
 */
package com.unity3d.ads.core.data.datasource

interface ByteStringDataSource
