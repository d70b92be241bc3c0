/*
 * JSON model of an image asset: its type, its viewpoint and a list of renditions, each nullable.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AssetSchema(
    val assetType: String? = null,
    val viewpoint: String? = null,
    val renditions: List<RenditionSchema>? = null
)
