/*
 * Carries terms-and-conditions details read from JSON. Every field is optional and defaults to
 * null, so an empty object yields an instance whose seven fields are all null.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TermsAndConditionsDetailsSchema(
    val hostingType: String? = null,
    val url: String? = null,
    val version: String? = null,
    val dateTime: String? = null,
    val serviceProviderId: String? = null,
    val serviceProviderName: String? = null,
    val serviceType: String? = null
)
