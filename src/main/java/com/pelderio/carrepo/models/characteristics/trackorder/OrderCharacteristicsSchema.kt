package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * The data list may be null, and so may any of its elements.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class OrderCharacteristicsSchema(
    @JsonName(name = "data")
    val `data`: List<Data?>? = null
)
