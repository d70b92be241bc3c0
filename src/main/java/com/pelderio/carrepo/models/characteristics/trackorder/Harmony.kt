/*
 * Holds an optional code and label, both defaulting to null, read and written by
 * HarmonyJsonAdapter.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Harmony(
    @Json(name ="code"  ) val code  : String? = null,
    @Json(name ="label" ) val label : String? = null
)
