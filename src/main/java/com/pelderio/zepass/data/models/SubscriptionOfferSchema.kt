/*
 * Describes one subscription offer read from JSON, with every field optional so that a payload
 * missing any key still decodes.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionOfferSchema(
    @Json(name = "originalIdentifier") val originalIdentifier: String? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "baseline") val baseline: String? = null,
    @Json(name = "pledges") val pledges: String? = null,
    @Json(name = "offerDisplayOrder") val offerDisplayOrder: Int? = null,
    @Json(name = "typeLabel") val typeLabel: String? = null,
    @Json(name = "freePass") val freePass: Boolean? = null,
    @Json(name = "durationLabel") val durationLabel: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "subscriptionAllowed") val subscriptionAllowed: Boolean? = null,
    @Json(name = "ratePlanId") val ratePlanId: String? = null,
    @Json(name = "ratePlanName") val ratePlanName: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "billingPeriod") val billingPeriod: String? = null,
    @Json(name = "vatAmount") val vatAmount: String? = null,
    @Json(name = "withdrawalPeriodDuration") val withdrawalPeriodDuration: WithdrawalPeriodDuration? = null
)
