package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * If the key is absent, distributionOrderNumber keeps its null default.
 */
@Keep
@JsonModel(generateAdapter = true)
data class DistributionSchema(
    @JsonName(name = "distributionOrderNumber")
    val distributionOrderNumber: String? = null,
)
