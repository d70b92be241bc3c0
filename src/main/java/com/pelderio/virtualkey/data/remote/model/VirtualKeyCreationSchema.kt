package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/** Represents a virtual key creation schema. */
@xh6(generateAdapter = true)
@Keep
data class VirtualKeyCreationSchema(
    @qh6(name = "rid") val rid: String
)
