/*
 * Moshi model of one asset, with role and type defaulting to empty and renditions nullable.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class AssetItem(

    @Json(name = "assetRole") var assetRole: String = "",
    @Json(name = "renditions") var renditions: List<RenditionsItem>?,
    @Json(name = "assetType") var assetType: String = "")
