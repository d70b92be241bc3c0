/*
 * Pairs an optional string code with an optional message, both null by default.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GeneralErrorResponseMessage(
    val code: String? = null,
    val message: String? = null
)
