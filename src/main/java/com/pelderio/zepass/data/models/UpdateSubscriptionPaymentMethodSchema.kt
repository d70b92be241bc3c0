/*
 * A request body pairing a subscription id with a card id, both optional.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateSubscriptionPaymentMethodSchema(
    val subscriptionId: String? = null,
    val cardId: String? = null,
)
