/*
 * Moshi model of an asset's type, role, viewpoint and renditions, all nullable and with no
 * defaults.
 */
package com.pelderio.core.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CarAsset(
    val assetType: String?,
    val assetRole: String?,
    val viewpoint: String?,
    val renditions: List<Rendition>?
)
