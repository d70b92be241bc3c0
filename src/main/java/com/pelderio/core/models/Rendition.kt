/*
 * Holds one rendition's resolution type, resolution and URL; Moshi generates its JSON adapter.
 */
package com.pelderio.core.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Rendition(
    val resolutionType: String? = null,
    val resolution: String? = null,
    val url: String?
)
