/*
 * Holds an e-guide entry with a nested question, links and a status, read through a generated
 * Moshi adapter.
 */
package com.pelderio.commons.features.faq.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class EguideSchema(
    val pdfUrl: String? = null,
    val question: QuestionSchema? = null,
    val status: String? = null,
    val type: String? = null,
    val url: String? = null
)
