package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/** Represents a virtual key creation request schema. */
@xh6(generateAdapter = true)
@Keep
data class VirtualKeyCreationRequestSchema(
    @qh6(name = "rights") val rights: String,
    @qh6(name = "spInfoToken") val spInfoToken: String,
    @qh6(name = "vkLabel") val virtualKeyLabel: String,
    @qh6(name = "startDate") val startDate: String,
    @qh6(name = "endDate") val endDate: String
)
