package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data defaults to null, so a missing key and an explicit null give the same object.
 */
@Keep
@JsonClass(generateAdapter = true)
data class OrderGroupsSchema(
        @Json(name="data")
val data: List<ActiveOrdersSchema>? = null
)
