/*
 * Holds an optional error code and message, each null when missing from the JSON.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EvErrorMessage(
    val code: String? = null,
    val message: String? = null
)
