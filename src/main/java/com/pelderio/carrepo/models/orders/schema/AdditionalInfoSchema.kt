/*
 * Wraps an optional distribution entry for JSON mapping, null whenever the key is absent.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdditionalInfoSchema(
    @Json(name = "distribution")
    val distribution: DistributionSchema? = null
)
