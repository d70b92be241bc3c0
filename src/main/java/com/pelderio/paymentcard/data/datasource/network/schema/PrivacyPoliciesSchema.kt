package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Both properties are nullable and have no defaults, so a missing key gives null.
 */
@Keep
@JsonModel(generateAdapter = true)
data class PrivacyPoliciesSchema(
    @field:JsonName(name = "plugsurfing")
    val plugSurfing: String?,
    @field:JsonName(name = "rci")
    val rci: String?
)
