/*
 * Moshi model of a feature id and status, both optional and null by default, which
 * toApplicableFeatureDomain copies unchanged into the domain type.
 */
package com.pelderio.core.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApplicableFeatureDomain

@Keep
@JsonClass(generateAdapter = true)
data class ApplicableFeature(
    @Json(name = "featureId") val featureId: Int? = null,
    @Json(name = "status") val status: String? = null
) {
    fun toApplicableFeatureDomain() = ApplicableFeatureDomain(
        featureId = this.featureId,
        status = this.status
    )
}
