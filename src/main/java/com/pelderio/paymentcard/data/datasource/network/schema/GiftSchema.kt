package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep

/**
 * Gift network schema.
 *
 * @property amount the amount
 * @property effect the effect
 * @property balance the balance
 */
@Keep
data class GiftSchema(
    val amount: Double? = null,
    val effect: String? = null,
    val balance: Double? = null
)
