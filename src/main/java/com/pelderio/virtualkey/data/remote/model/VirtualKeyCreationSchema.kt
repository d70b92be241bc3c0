package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

/** Represents a virtual key creation schema. */
@xh6(generateAdapter = true)
@Keep
data class VirtualKeyCreationSchema(
    @qh6(name = "rid") val rid: String
)
