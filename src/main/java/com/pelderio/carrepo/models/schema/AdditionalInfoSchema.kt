/*
 * Moshi model wrapping an optional distribution object, null when it is absent from the JSON.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AdditionalInfoSchema(
    @Json(name = "distribution")
    val distribution: DistributionSchema? = null
)
