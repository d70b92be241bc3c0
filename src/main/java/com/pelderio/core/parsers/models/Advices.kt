/*
 * Models advice JSON: a section count defaulting to zero and nullable response items.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Advices(
    val maxSectionNb: Int = 0,
    val response: List<ResponseItem>?
)
