package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Code and label are both optional and null by default.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Energy(
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null
)
