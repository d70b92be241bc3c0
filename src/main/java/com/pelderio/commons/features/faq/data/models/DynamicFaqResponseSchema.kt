/*
 * Holds a response with a status code, a date, and a string payload.
 */
package com.pelderio.commons.features.faq.data.models

import androidx.annotation.Keep

@Keep
public data class DynamicFaqResponseSchema(
    val statusCode: Int? = null,
    val date: String? = null,
    val data: String? = null
)
