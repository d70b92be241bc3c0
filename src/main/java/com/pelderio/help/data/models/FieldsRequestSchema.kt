/*
 * Moshi model for one id/value pair, where both fields are optional and default to null.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FieldsRequestSchema(
    val id: Long? = null,
    val value: String? = null,
)
