/*
 * Immutable JSON model holding three optional strings, each defaulting to null when absent.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class QuestionSchema(
    val country: String? = null,
    val language: String? = null,
    val modelRange: String? = null,
)
