/*
 * Describes one product entry as Moshi reads it from JSON, holding the nested OriginalData
 * alongside quantity, removability and status history; every property is optional.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All defaults are null, so a missing key and an explicit JSON null give the same value.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ProductSchema(
    @Json(name = "additionalInfo")
    val additionalInfo: AdditionalInfoSchema? = null,
    @Json(name = "originalData")
    val originalData: OriginalData? = null,
    @Json(name = "productId")
    val productId: String? = null,
    @Json(name = "productType")
    val productType: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "removable")
    val removable: Boolean? = null,
    @Json(name = "statusHistory")
    val statusHistory: List<StatusHistorySchema>? = null,
)
