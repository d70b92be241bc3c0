/*
 * Top-level wrapper whose single "data" key holds a nullable list of nullable Data entries.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class OrderCharacteristicsSchema(
    @Json(name = "data")
    val `data`: List<Data?>? = null
)
