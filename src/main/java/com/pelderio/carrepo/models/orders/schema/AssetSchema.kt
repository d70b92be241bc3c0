/*
 * Holds an asset's optional role, type and rendition list as mapped from JSON, each null when its
 * key is missing.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AssetSchema(
    @Json(name = "assetRole")
    val assetRole: String? = null,
    @Json(name = "assetType")
    val assetType: String? = null,
    @Json(name = "renditions")
    val renditions: List<RenditionSchema>? = null
)
