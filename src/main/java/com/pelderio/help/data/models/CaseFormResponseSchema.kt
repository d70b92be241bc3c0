/*
 * Holds a correlation id and a status code, both optional and null by default.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep

@Keep
data class CaseFormResponseSchema(
    val correlationId: String? = null,
    val statusCode: Int? = null
)
