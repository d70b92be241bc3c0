/*
 * Holds a subscription request's fields (rate plan, pass order, card, holder name, billing and
 * second address) for Moshi to convert to or from JSON; every property is nullable and defaults to
 * null, so callers set only the fields they need.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionRequestSchema(
    val ratePlanId: String? = null,
    val ratePlanLabel: String? = null,
    val withdrawalPeriodRenunciation: Boolean? = null,
    val evcPassToOrder: Boolean? = null,
    val evcPass: List<String>? = null,
    val cardId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val currency: String? = null,
    val lang: String? = null,
    val serviceProviderIds: List<Int>? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val residenceCountryCode: String? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null,
    val phone: String? = null,
    val address1: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val country: String? = null,
)
