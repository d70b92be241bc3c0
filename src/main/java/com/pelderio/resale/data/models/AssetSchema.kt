/*
 * JSON shape for an asset whose renditions list is required and cannot be null.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AssetSchema(
    @Json(name = "renditions")
    val renditions: List<RenditionSchema>
)
