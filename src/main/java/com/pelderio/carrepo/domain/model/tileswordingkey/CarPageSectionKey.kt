/*
 * Moshi maps a car page section, turning the JSON "section" array into tiles, a list of tile keys.
 */
package com.pelderio.carrepo.domain.model.tileswordingkey

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CarPageSectionKey(
    @Json(name = "sectionKey")
    val sectionKey: String,
    @Json(name = "section")
    val tiles: List<CarPageTileKey>
)
