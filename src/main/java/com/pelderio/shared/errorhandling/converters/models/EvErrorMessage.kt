package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import unnamed.JsonClass

/**
 * Both fields default to null; JSON keys are "code" and "message".
 */
@JsonClass(generateAdapter = true)
@Keep
data class EvErrorMessage(
    val code: String? = null,
    val message: String? = null
)
