package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonFieldName
import com.squareup.moshi.JsonClass as JsonModel

/**
 * price is a nullable Double, so a missing or JSON null price stays null.
 */
@JsonModel(generateAdapter = true)
@Keep
data class OriginalPriceSchema(

    @JsonFieldName(name = "currency")
    val currency: String?,

    @JsonFieldName(name = "price")
    val price: Double?
)
