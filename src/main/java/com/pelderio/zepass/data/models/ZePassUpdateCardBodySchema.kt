/*
 * Carries a ZePass id and the credit card id to associate with it as a JSON body; both default to
 * null.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ZePassUpdateCardBodySchema(
    @Json(name = "zePassId") val zePassId: String? = null,
    @Json(name = "associatedCreditCardId") val associatedCreditCardId: String? = null
)
