package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6

/**
 * Keeps this class from being removed or renamed; every field defaults to "".
 */
@Keep
data class Brand(
    @qh6(name = "code") var code: String = "",
    @qh6(name = "label") var label: String = "",
    @qh6(name = "group") var group: String = ""
)
