/*
 * Describes one rendition by resolution type, resolution and url, which Moshi maps from JSON keys
 * of those names.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RenditionsItem(
    @Json(name = "resolutionType")
    var resolutionType: String = "",

    @Json(name = "resolution")
    var resolution: String = "",

    @Json(name = "url")
    var url: String = ""
)
