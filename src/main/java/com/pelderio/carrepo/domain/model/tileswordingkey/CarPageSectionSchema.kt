/*
 * Moshi maps the root schema, filling sections from the JSON "sectionIndex" array.
 */
package com.pelderio.carrepo.domain.model.tileswordingkey

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CarPageSectionSchema(
    @Json(name = "sectionIndex")
    val sections: List<CarPageSectionKey>
)
