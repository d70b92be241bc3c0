package com.pelderio.carrepo.models.connectivity

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * popId defaults to null when the key is absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PopInitSchema(
    @Json(name = "popId")
    val popId: String? = null
)
