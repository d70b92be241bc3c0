/*
 * Holds an API key and a target, and either may be omitted from JSON.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TargetApi(
  val apikey: String = "",
  val target: String = ""
)
