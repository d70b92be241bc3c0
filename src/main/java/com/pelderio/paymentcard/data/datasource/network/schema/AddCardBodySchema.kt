/*
 * Request body that carries only the card label, which Moshi writes under the JSON key label.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AddCardBodySchema(
    @Json(name = "label") val label: String,
)
