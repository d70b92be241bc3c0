package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both properties default to null, so the adapter must track which keys were read.
 */
@Keep
@xh6(generateAdapter = true)
data class Item constructor(
    @qh6(name = "label")
    var label: String? = null,
    @qh6(name = "value")
    var value: String? = null
)
