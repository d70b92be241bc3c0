package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Represents a virtual key role schema. */
@JsonClass(generateAdapter = true)
@Keep
data class VirtualKeyRoleSchema(
    @Json(name = "userLogin") val userLogin: String,
    @Json(name = "roles") val roles: List<String>
)
