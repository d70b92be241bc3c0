/*
 * Holds the seven optional parts of the pass info payload, each defaulting to null when its key is
 * absent, with Moshi generating the JSON adapter.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZePassInfoSchema(
    val cards: List<CardSchema>? = null,
    val statuses: List<StatusSchema>? = null,
    val termsAndConditionsDetails: List<TermsAndConditionsDetailsSchema>? = null,
    val zePrice: ZePriceSchema? = null,
    val privacyPolicies: PrivacyPoliciesSchema? = null,
    val user: UserInfoSchema? = null,
    val giftCards: List<GiftCardSchema>? = null,
)
