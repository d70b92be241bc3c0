package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Represents a virtual key creation schema. */
@JsonClass(generateAdapter = true)
@Keep
data class VirtualKeyCreationSchema(
    @Json(name = "rid") val rid: String
)
