/*
 * A request body with three optional ids, where associatedVoucherCode travels under the JSON key
 * "associatedVoucher"; each id defaults to null.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateGiftCardZePassBodySchema(
    @Json(name = "zePassId")
    val zePassId: String? = null,
    @Json(name = "associatedCreditCardId")
    val associatedCreditCardId: String? = null,
    @Json(name = "associatedVoucher")
    val associatedVoucherCode: String? = null,
)
