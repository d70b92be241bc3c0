/*
 * Holds the decoded top-level payload of cards, terms details, statuses, privacy policies, gift
 * cards and a price; every property is nullable and defaults to null.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZePassInfoSchema(
    val cards: List<PaymentCardSchema>? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsDetailsSchema>? = null,
    val statuses: List<StatusSchema>? = null,
    val privacyPolicies: PrivacyPoliciesSchema? = null,
    val giftCards: List<GiftCardSchema>? = null,
    val zePrice: ZePriceSchema? = null
)
