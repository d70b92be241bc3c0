package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Wraps the payload under the JSON key "data"; an absent key yields null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CockpitSchema(
    @Json(name = "data") val data: CockpitDataSchema? = null,
)
