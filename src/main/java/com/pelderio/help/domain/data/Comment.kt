/*
 * Holds one optional text body that Moshi maps to and from a JSON object.
 */
package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Comment(
    val body: String? = null
)
