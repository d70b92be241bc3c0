/*
 * Holds a code and label pair; both default to null, so either JSON key may be missing.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SaddlerySchema(
  @Json(name = "code")
  val code: String? = null,
  @Json(name = "label")
  val label: String? = null,
)
