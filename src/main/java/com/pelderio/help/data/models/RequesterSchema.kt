/*
 * Holds optional name, email and locale strings, each null by default.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RequesterSchema(
  val name: String? = null,
  val email: String? = null,
  val locale: String? = null,
)
