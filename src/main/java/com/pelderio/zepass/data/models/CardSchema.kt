/*
 * Holds one card record read from JSON; every property is nullable and defaults to null, except
 * conditionsApproval, which defaults to false when its key is absent.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CardSchema(
    val cardId: String? = null,
    val expiryDate: String? = null,
    val brand: String? = null,
    val subBrand: String? = null,
    val label: String? = null,
    val conditionsApproval: Boolean? = false,
    val source: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null
)
