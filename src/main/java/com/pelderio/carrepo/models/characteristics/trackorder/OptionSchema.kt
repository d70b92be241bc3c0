package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Each property defaults to null, so absent keys and JSON nulls read alike.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class OptionSchema(
    @JsonName(name = "code")
    val code: String? = null,
    @JsonName(name = "group")
    val group: String? = null,
    @JsonName(name = "label")
    val label: String? = null,
    @JsonName(name = "order")
    val order: String? = null
)
