package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/** Represents a virtual key schema. */
@xh6(generateAdapter = true)
@Keep
data class VirtualKeySchema(
    @qh6(name = "userLogin") val userLogin: String?,
    @qh6(name = "rid") val rid: String,
    @qh6(name = "rights") val rights: String,
    @qh6(name = "state") val state: String,
    @qh6(name = "vkLabel") val vkLabel: String?,
    @qh6(name = "startDate") val startDate: String,
    @qh6(name = "endDate") val endDate: String
)
