package com.pelderio.carrepo.domain.model.tileswordingkey

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * The property is titleKey but its annotated name is "tileKey".
 */
@Keep
data class CarPageTileKey(
    @qh6(name = "tileKey")
    val titleKey: String,
    @qh6(name = "tileSubTitle")
    val subtitleKey: String
)
