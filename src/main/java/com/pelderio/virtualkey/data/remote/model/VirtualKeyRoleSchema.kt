package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/** Represents a virtual key role schema. */
@xh6(generateAdapter = true)
@Keep
data class VirtualKeyRoleSchema(
    @qh6(name = "userLogin") val userLogin: String,
    @qh6(name = "roles") val roles: List<String>
)
