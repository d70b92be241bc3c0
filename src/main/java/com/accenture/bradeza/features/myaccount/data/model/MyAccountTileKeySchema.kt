package com.accenture.bradeza.features.myaccount.data.model

import com.squareup.moshi.Json as qh6

/**
 * "tileKey" fills titleKey, and "tileSubTitle" fills subtitleKey.
 */
data class MyAccountTileKeySchema(
    @qh6(name = "tileKey") val titleKey: String,
    @qh6(name = "tileSubTitle") val subtitleKey: String,
    @qh6(name = "tileType") val tileType: String
)
