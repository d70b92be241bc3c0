/*
 * Holds one rendition's resolution type and URL; both default to null, so either JSON key may be
 * absent.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RenditionSchema(
  @Json(name = "resolutionType")
  val resolutionType: String? = null,
  @Json(name = "url")
  val url: String? = null,
)
