package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import unnamed.GenerateJsonAdapter
import unnamed.JsonName

/**
 * The data list may be null, and so may any of its elements.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class OrderCharacteristicsSchema(
    @JsonName(name = "data")
    val `data`: List<Data?>? = null
)
