/*
 * Holds one product entry with optional additional info, identifier, integer quantity and type,
 * all of them nullable.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Product (
    val additionalInfo: AdditionalInfo?,
    val productId: String?,
    val quantity: Int?,
    val productType: String?,
)
