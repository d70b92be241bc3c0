/*
 * Moshi model of one tile; tileType stays a raw string and TileType.from can resolve it.
 */
package com.accenture.bradeza.features.myaccount.data.model

import com.squareup.moshi.Json

data class MyAccountTileKeySchema(
    @Json(name = "tileKey") val titleKey: String,
    @Json(name = "tileSubTitle") val subtitleKey: String,
    @Json(name = "tileType") val tileType: String
)
