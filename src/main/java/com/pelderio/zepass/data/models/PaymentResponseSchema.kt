package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Both default to null, so an empty JSON object still builds an instance.
 */
@Keep
@xh6(generateAdapter = true)
data class PaymentResponseSchema (
    val resultCode: String? = null,
    val authorizedAmount: AuthorizedAmountSchema? = null
)
