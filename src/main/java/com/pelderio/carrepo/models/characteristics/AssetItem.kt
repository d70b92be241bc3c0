package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6

/**
 * Keeps this class from being removed or renamed when code is shrunk.
 */
@Keep
data class AssetItem(

    @qh6(name = "assetRole") var assetRole: String = "",
    @qh6(name = "renditions") var renditions: List<RenditionsItem>?,
    @qh6(name = "assetType") var assetType: String = "")
