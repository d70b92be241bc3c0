/*
 * Moshi wrapper whose single field holds the nested V2GSchema, or null.
 */
package com.pelderio.ev.data.v2g.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class V2GSubscriptionOrdersSchema(
    val v2g: V2GSchema? = null
)
