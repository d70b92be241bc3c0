package com.pelderio.carrepo.domain.model.tileswordingkey

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * The property is sections but its annotated name is "sectionIndex".
 */
@Keep
data class CarPageSectionSchema(
    @qh6(name = "sectionIndex")
    val sections: List<CarPageSectionKey>
)
