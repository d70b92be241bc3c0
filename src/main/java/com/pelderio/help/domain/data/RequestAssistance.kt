package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Property names match the JSON keys exactly, including snake_case custom_fields.
 */
@xh6(generateAdapter = true)
@Keep
data class RequestAssistance(
    val requester: Requester? = null,
    val subject: String? = null,
    val comment: Comment? = null,
    val custom_fields: List<FieldsRequest>? = null
)
