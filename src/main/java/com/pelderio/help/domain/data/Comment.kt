package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Every field defaults to null, so an empty JSON object still builds a Comment.
 */
@xh6(generateAdapter = true)
@Keep
data class Comment(
    val body: String? = null
)
