/*
 * Wraps an optional list of ActiveOrdersSchema under the JSON key "data", null when absent.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderGroupsSchema(@Json(name = "data") val data: List<ActiveOrdersSchema>? = null)
