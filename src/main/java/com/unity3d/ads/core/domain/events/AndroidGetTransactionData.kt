/*
 * Implements GetTransactionData, holding only a GetByteStringId.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.domain.GetByteStringId

class AndroidGetTransactionData(
    private val getByteStringId: GetByteStringId
) : GetTransactionData
