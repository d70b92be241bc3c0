/*
 * Moshi-parsed background entry: an asset name plus dark and clear variants of a main asset and a
 * thumbnail.
 */
package com.accenture.bradeza.features.backgroundselector.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Any JSON key that is absent leaves its field null.
 */
@Keep
data class BackgroundCustomisationSchema(

    @Json(name = "assetName") val assetName: String? = null,
    @Json(name = "darkMainAsset") val darkMainAsset: String? = null,
    @Json(name = "clearMainAsset") val clearMainAsset: String? = null,
    @Json(name = "darkThumbnail") val darkThumbnail: String? = null,
    @Json(name = "clearThumbnail") val clearThumbnail: String? = null

)
