package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Every field is optional and defaults to null, so an empty object parses.
 */
@JsonModel(generateAdapter = true)
@Keep
data class ZePassUpdateGiftCardBodySchema(
    @JsonName(name = "zePassId") val zePassId: String? = null,
    @JsonName(name = "associatedCreditCardId") val associatedCreditCardId: String? = null,
    @JsonName(name = "associatedVoucherCode") val associatedVoucherCode: String? = null,
)
