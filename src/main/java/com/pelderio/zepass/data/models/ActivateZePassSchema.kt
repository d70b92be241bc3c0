/*
 * Carries the inputs for activating a ZePass. Every field is nullable and defaults to null, so
 * callers may set any subset.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

@Keep
data class ActivateZePassSchema(
    val evcoId: String? = null,
    val associatedCreditCardId: String? = null,
    val zePassLabel: String? = null,
    val serviceProviderIds: List<Int>? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null,
    val residenceCountryCode: String? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val subscriptionId: String? = null
)
