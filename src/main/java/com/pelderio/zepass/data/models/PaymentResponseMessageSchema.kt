/*
 * Holds one required AuthorizedAmountSchema, which has no default and cannot be null.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentResponseMessageSchema (
    val authorizedAmount: AuthorizedAmountSchema
)
