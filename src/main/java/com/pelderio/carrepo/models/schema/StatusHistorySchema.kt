/*
 * Holds one status history entry: created and updated strings, an internal status code and a
 * public flag, all defaulting to null.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StatusHistorySchema(
  @Json(name = "created")
  val created: String? = null,
  @Json(name = "internalStatusCode")
  val internalStatusCode: String? = null,
  @Json(name = "public")
  val `public`: Boolean? = null,
  @Json(name = "updated")
  val updated: String? = null,
)
