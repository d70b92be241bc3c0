/*
 * Amount, effect and balance used as the gift field of GiftCardSchema.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

@Keep
data class GiftSchema(
    val amount: Double? = null,
    val effect: String? = null,
    val balance: Double? = null
)
