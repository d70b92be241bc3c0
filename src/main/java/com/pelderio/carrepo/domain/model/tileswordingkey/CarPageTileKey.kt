/*
 * Moshi maps tile keys: JSON "tileKey" fills titleKey and "tileSubTitle" fills subtitleKey.
 */
package com.pelderio.carrepo.domain.model.tileswordingkey

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CarPageTileKey(
    @Json(name = "tileKey")
    val titleKey: String,
    @Json(name = "tileSubTitle")
    val subtitleKey: String
)
