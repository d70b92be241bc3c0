/*
 * Holds the plug-and-charge record read from and written to JSON, with five nullable string
 * properties mapped to same-named keys and defaulting to null.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlugAndChargeSchema(

    @Json(name = "currentStatus")
    val currentStatus: String? = null,

    @Json(name = "emaId")
    val emaId: String? = null,

    @Json(name = "cardId")
    val cardId: String? = null,

    @Json(name = "vin")
    val vin: String? = null,

    @Json(name = "personId")
    val personId: String? = null
)
