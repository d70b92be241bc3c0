/*
 * Pairs an optional error code string with an optional message, both null by default.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GeneralError(
    val errorCode: String? = null,
    val errorMessage: String? = null
)
