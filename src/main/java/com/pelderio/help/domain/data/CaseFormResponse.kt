/*
 * Plain response model with an optional correlation ID and status code.
 */
package com.pelderio.help.domain.data

import androidx.annotation.Keep

@Keep
data class CaseFormResponse(
    val correlationId: String? = null,
    val statusCode: Int? = null
)
