/*
 * Error payload holding an optional numeric code and an optional EvErrorResponse, both null by
 * default.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EvGeneralErrorResponse(
    val code: Int? = null,
    val evErrorResponse: EvErrorResponse? = null
)
