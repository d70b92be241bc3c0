/*
 * Wraps one optional data object, read from and written to the JSON key "data".
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CockpitSchema(
    @Json(name = "data") val data: CockpitDataSchema? = null,
)
