package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * data defaults to null, so a missing key and an explicit null give the same object.
 */
@Keep
@xh6(generateAdapter = true)
data class OrderGroupsSchema(
        @qh6(name="data")
val data: List<ActiveOrdersSchema>? = null
)
