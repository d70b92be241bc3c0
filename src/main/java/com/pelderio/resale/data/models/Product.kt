package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Keys equal property names; quantity is Int?, so it may be null.
 */
@JsonModel(generateAdapter = true)
@Keep
data class Product (
    val additionalInfo: AdditionalInfo?,
    val productId: String?,
    val quantity: Int?,
    val productType: String?,
)
