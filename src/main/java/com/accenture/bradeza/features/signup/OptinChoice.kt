package com.accenture.bradeza.features.signup

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6

/**
 * Keep stops shrinking from removing or renaming the class and its fields.
 */
@Keep
internal data class OptinChoice(
    @qh6(name = "Email") val email: String? = null,
    @qh6(name = "SMS") val sms: String? = null,
    @qh6(name = "Phone") val phone: String? = null,
    @qh6(name = "Postal_Add") val postalAdd: String? = null
)
