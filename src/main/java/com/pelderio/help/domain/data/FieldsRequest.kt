/*
 * Pairs an optional numeric id with an optional string value, both defaulting to null.
 */
package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FieldsRequest(
    val id: Long? = null,
    val value: String? = null
)
