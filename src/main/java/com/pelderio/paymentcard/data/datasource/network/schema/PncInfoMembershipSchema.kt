/*
 * Describes a membership record with vin, person and emaId identifiers, a current status, and a
 * list of payment methods. Every field is optional.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key paymentMethods maps to the singular property paymentMethod.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PncInfoMembershipSchema(
        @Json(name = "vin") val vin: String? = null,
        @Json(name = "personId") val personId: String? = null,
        @Json(name = "emaId") val emaId: String? = null,
        @Json(name = "currentStatus") val currentStatus: String? = null,
        @Json(name = "paymentMethods") val paymentMethod: List<PaymentMethodSchema>? = null
)
