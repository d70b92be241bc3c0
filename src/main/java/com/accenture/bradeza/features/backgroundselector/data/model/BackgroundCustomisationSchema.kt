package com.accenture.bradeza.features.backgroundselector.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * Every field is nullable with a null default, so callers must handle any missing asset.
 */
@Keep
data class BackgroundCustomisationSchema(

    @qh6(name = "assetName") val assetName: String? = null,
    @qh6(name = "darkMainAsset") val darkMainAsset: String? = null,
    @qh6(name = "clearMainAsset") val clearMainAsset: String? = null,
    @qh6(name = "darkThumbnail") val darkThumbnail: String? = null,
    @qh6(name = "clearThumbnail") val clearThumbnail: String? = null

)
