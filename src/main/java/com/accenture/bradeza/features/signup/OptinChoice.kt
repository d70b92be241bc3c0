/*
 * Moshi maps each channel's opt-in answer from the JSON keys Email, SMS, Phone and Postal_Add;
 * missing keys stay null.
 */
package com.accenture.bradeza.features.signup

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
internal data class OptinChoice(
    @Json(name = "Email") val email: String? = null,
    @Json(name = "SMS") val sms: String? = null,
    @Json(name = "Phone") val phone: String? = null,
    @Json(name = "Postal_Add") val postalAdd: String? = null
)
