package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import unnamed.xh6

/**
 * Both default to null, so an empty JSON object still builds an instance.
 */
@Keep
@xh6(generateAdapter = true)
data class PaymentResponseSchema (
    val resultCode: String? = null,
    val authorizedAmount: AuthorizedAmountSchema? = null
)
