/*
 * Holds one rendition's image URL, read from the JSON key url into imgUrl.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RenditionSchema(
    @Json(name = "url") val imgUrl: String?,
)
