/*
 * Envelope with one optional PaymentMethodDetailSchema, serialized through a Moshi-generated
 * adapter.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentMethodDetailWrapperSchema(
    val paymentMethodDetail: PaymentMethodDetailSchema? = null
)
