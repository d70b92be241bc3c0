/*
 * Request body for the integrity check, serialized as JSON with snake_case package_name and token
 * fields.
 */
package com.pelderio.security.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IntegrityCheckRequestSchema(
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "token")
    val token: String
)
