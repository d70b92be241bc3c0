/*
 * Holds an optional result code and authorized amount, each null when absent.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentResponseSchema (
    val resultCode: String? = null,
    val authorizedAmount: AuthorizedAmountSchema? = null
)
