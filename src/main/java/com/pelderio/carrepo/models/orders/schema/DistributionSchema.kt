/*
 * Carries one nullable distribution order number, null by default so that a missing key still
 * yields an instance.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class DistributionSchema(
    @Json(name = "distributionOrderNumber")
    val distributionOrderNumber: String? = null,
)
