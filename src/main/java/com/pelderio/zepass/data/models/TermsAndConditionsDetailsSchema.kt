/*
 * Declares a Moshi-serializable data class of seven nullable properties. Each defaults to null, so
 * an absent JSON key leaves it null, and @Keep retains the class through code shrinking.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TermsAndConditionsDetailsSchema(
    val hostingType: String? = null,
    val url: String? = null,
    val version: String? = null,
    val dateTime: String? = null,
    val serviceProviderId: Int? = null,
    val serviceProviderName: String? = null,
    val serviceType: String? = null)
