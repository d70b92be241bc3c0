/*
 * Models a gift card update body as three nullable strings that default to null and are serialized
 * under keys matching the property names.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class ZePassUpdateGiftCardBodySchema(
    @Json(name = "zePassId") val zePassId: String? = null,
    @Json(name = "associatedCreditCardId") val associatedCreditCardId: String? = null,
    @Json(name = "associatedVoucherCode") val associatedVoucherCode: String? = null,
)
