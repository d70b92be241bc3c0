/*
 * Request body carrying a new label value, with op and path defaulting to "replace" and "label"
 * when omitted.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PatchLabelCardBodySchema(
    @Json(name = "value") val value: String,
    @Json(name = "op") val op: String = "replace",
    @Json(name = "path") val path: String = "label"
)
