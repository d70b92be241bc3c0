package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import unnamed.JsonModel
import unnamed.JsonName

/**
 * If the key is absent, distributionOrderNumber keeps its null default.
 */
@Keep
@JsonModel(generateAdapter = true)
data class DistributionSchema(
    @JsonName(name = "distributionOrderNumber")
    val distributionOrderNumber: String? = null,
)
