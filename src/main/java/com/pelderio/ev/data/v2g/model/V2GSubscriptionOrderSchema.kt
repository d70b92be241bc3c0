/*
 * Moshi model linking one person identifier to one order identifier; both default to null.
 */
package com.pelderio.ev.data.v2g.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class V2GSubscriptionOrderSchema(
    val personId: String? = null,
    val orderId: String? = null
)
