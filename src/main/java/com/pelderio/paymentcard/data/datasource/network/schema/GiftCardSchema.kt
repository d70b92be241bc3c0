package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Gift card network schema.
 *
 * @property id the identifier
 * @property code the code
 * @property campaign the campaign
 * @property campaignId the identifier of the campaign
 * @property category the category
 * @property type the type
 * @property startDate the start date
 * @property createdAt the creation date
 * @property expirationDate the expiration date
 * @property gift the gift
 * @property active the active status
 * @property metadata the metadata
 */
@Keep
data class GiftCardSchema(
    val id: String? = null,
    val code: String? = null,
    val campaign: String? = null,
    @Json(name = "campaign_id") val campaignId: String? = null,
    val category: String? = null,
    val type: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "expiration_date") val expirationDate: String? = null,
    val gift: GiftSchema? = null,
    val active: Boolean? = false,
    val metadata: MetaDataCardSchema? = null
)
