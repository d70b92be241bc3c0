package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Represents a virtual key creation request schema. */
@JsonClass(generateAdapter = true)
@Keep
data class VirtualKeyCreationRequestSchema(
    @Json(name = "rights") val rights: String,
    @Json(name = "spInfoToken") val spInfoToken: String,
    @Json(name = "vkLabel") val virtualKeyLabel: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String
)
