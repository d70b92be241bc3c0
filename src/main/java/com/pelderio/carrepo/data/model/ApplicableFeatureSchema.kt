/*
 * JSON model of a feature id and its status, both null by default.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ApplicableFeatureSchema(
    val featureId: Int? = null,
    val status: String? = null
)
