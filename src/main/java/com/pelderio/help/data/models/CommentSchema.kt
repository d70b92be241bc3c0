/*
 * Moshi-serialized JSON object holding one optional body text that defaults to null.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommentSchema(
    val body: String? = null
)
