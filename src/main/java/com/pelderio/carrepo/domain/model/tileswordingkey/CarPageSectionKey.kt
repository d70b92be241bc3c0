package com.pelderio.carrepo.domain.model.tileswordingkey

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * The property is tiles but its annotated name is "section".
 */
@Keep
data class CarPageSectionKey(
    @qh6(name = "sectionKey")
    val sectionKey: String,
    @qh6(name = "section")
    val tiles: List<CarPageTileKey>
)
