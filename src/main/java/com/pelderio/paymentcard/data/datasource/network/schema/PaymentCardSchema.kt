/*
 * Models a payment card as it arrives from the network. Nine string fields are optional and
 * default to null, and the conditionsApproval flag defaults to false, so an empty JSON object
 * still produces a card.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentCardSchema(
        @field:Json(name = "cardId") val cardId: String? = null,
        @field:Json(name = "brand") val brand: String? = null,
        @field:Json(name = "conditionsApproval") val conditionsApproval: Boolean = false,
        @field:Json(name = "createdDate") val createdDate: String? = null,
        @field:Json(name = "expiryDate") val expiryDate: String? = null,
        @field:Json(name = "label") val label: String? = null,
        @field:Json(name = "lastModifiedDate") val lastModifiedDate: String? = null,
        @field:Json(name = "orderCode") val orderCode: String? = null,
        @field:Json(name = "source") val source: String? = null,
        @field:Json(name = "subBrand") val subBrand: String? = null,

)
