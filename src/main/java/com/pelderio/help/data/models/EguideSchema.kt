/*
 * Moshi parses an e-guide entry into this, with a nested QuestionSchema; all five fields are
 * nullable and default to null.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EguideSchema(
    val pdfUrl: String? = null,
    val question: QuestionSchema? = null,
    val status: String? = null,
    val type: String? = null,
    val url: String? = null
)
