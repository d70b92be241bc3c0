/*
 * Carries two nullable strings read from the JSON keys plugsurfing and rci; neither has a default.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class PrivacyPoliciesSchema(
    @field:Json(name = "plugsurfing")
    val plugSurfing: String?,
    @field:Json(name = "rci")
    val rci: String?
)
