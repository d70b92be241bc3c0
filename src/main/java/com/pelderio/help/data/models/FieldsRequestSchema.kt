package com.pelderio.help.data.models

import androidx.annotation.Keep
import unnamed.JsonClass

/**
 * Both fields default to null, so either may be left out.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FieldsRequestSchema(
    val id: Long? = null,
    val value: String? = null,
)
