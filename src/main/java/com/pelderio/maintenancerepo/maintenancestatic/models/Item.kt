package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import unnamed.qh6
import unnamed.xh6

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
