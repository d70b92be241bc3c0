package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Both fields default to null, so either may be absent from the JSON.
 */
@xh6(generateAdapter = true)
@Keep
data class FieldsRequest(
    val id: Long? = null,
    val value: String? = null
)
