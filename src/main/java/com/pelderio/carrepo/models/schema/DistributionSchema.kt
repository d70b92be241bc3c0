package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Schema representing the distribution information.
 *
 * @property distributionOrderNumber The order number for distribution.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DistributionSchema(
    @Json(name = "distributionOrderNumber")
    val distributionOrderNumber: String? = null
)
