package com.pelderio.help.data.models

import androidx.annotation.Keep
import unnamed.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RequesterSchema(
  val name: String? = null,
  val email: String? = null,
  val locale: String? = null,
)
