/*
 * Moshi model for a media asset: an optional role, type and rendition list, each defaulting to
 * null when missing from the JSON.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AssetSchema(
    @Json(name = "assetRole")
    val assetRole: String? = null,
    @Json(name = "assetType")
    val assetType: String? = null,
    @Json(name = "renditions")
    val renditions: List<RenditionSchema>? = null
)
