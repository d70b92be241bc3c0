package com.pelderio.commons.features.faq.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Data schema to handle different questions.
 */

@Keep
@JsonClass(generateAdapter = true)
data class QuestionSchema(val country: String? = null, val language: String? = null, val modelRange: String? = null)
