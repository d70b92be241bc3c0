package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Defaults make a patch operation that replaces the label with value.
 */
@xh6(generateAdapter = true)
@Keep
data class PatchLabelCardBodySchema(
    @qh6(name = "value") val value: String,
    @qh6(name = "op") val op: String = "replace",
    @qh6(name = "path") val path: String = "label"
)
