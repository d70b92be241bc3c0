/*
 * Holds one gift card record read from JSON; @Json maps snake_case keys such as campaign_id and
 * expiration_date onto camelCase properties, and dates stay raw strings.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Every property has a default, so the class can be built with no arguments; active defaults to
 * false rather than null.
 */
@Keep
data class GiftCardSchema(
    val id: String? = null,
    val code: String? = null,
    val campaign: String? = null,
    @Json(name = "campaign_id")
    val campaignId: String? = null,
    val category: String? = null,
    val type: String? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "expiration_date")
    val expirationDate: String? = null,
    val gift: GiftSchema? = null,
    val active: Boolean? = false,
    val metadata: MetaDataCardSchema? = null
)
