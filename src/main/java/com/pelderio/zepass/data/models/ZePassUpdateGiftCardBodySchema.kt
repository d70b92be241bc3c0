package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import unnamed.JsonModel
import unnamed.JsonName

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
