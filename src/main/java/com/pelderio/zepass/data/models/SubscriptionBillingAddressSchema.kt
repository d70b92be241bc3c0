/*
 * Holds a subscription's billing address strings. All are nullable with no defaults, so callers
 * must pass every argument.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

@Keep
data class SubscriptionBillingAddressSchema(
        val subscriptionId: String?,
        val billingAddress1: String?,
        val billingZip: String?,
        val billingCity: String?,
        val residenceCountryCode: String?,
        val fiscalId: String?,
        val stateProvince: String?
)
