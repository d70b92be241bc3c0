package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import unnamed.qh6
import unnamed.xh6

/**
 * Both properties default to null, so the adapter must track which keys were read.
 */
@Keep
@xh6(generateAdapter = true)
data class Grade constructor(
    @qh6(name = "temperature")
    var temperature: String? = null,
    @qh6(name = "grade")
    var grade: String? = null
)
