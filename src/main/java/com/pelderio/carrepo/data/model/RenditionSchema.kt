/*
 * Models a rendition as an optional resolution type and URL for JSON.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RenditionSchema(
    val resolutionType: String? = null,
    val url: String? = null,
)
