package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Represents a virtual key schema. */
@JsonClass(generateAdapter = true)
@Keep
data class VirtualKeySchema(
    @Json(name = "userLogin") val userLogin: String?,
    @Json(name = "rid") val rid: String,
    @Json(name = "rights") val rights: String,
    @Json(name = "state") val state: String,
    @Json(name = "vkLabel") val vkLabel: String?,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String
)
