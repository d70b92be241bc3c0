/*
 * Describes one order-tracking status, with its position and wording keys for its current and past
 * display.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default, so the generated adapter requires all six JSON names.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TrackOrderAvailableStatus(
  @Json(name = "status") val status: String,
  @Json(name = "order") val order: Int,
  @Json(name = "titleWordingKey") val titleWordingKey: String,
  @Json(name = "subtitleWordingKey") val subtitleWordingKey: String,
  @Json(name = "titleWordingKeyPastStatus") val titleWordingKeyPastStatus: String,
  @Json(name = "subtitleWordingKeyPastStatus") val subtitleWordingKeyPastStatus: String
)
