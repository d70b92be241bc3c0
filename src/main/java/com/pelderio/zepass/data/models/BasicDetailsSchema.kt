/*
 * Holds the values BasicDetailsSchemaJsonAdapter reads from and writes to JSON. Every property is
 * nullable and defaults to null, so any key may be missing. The key "p97Duration" fills
 * chargeDuration, and every other key matches its property name.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class BasicDetailsSchema(
  @field:Json(name = "p97Duration")
  val chargeDuration: String? = null,
  val city: String? = null,
  val stationName: String? = null,
  val country: String? = null,
  val latitude: Double? = null,
  val longitude: Double? = null,
  val startTime: String? = null,
  val street: String? = null,
  val energyConsumed: Double? = null,
  val paymentType: String? = null,
  val paymentResponseMessage: PaymentResponseMessageSchema? = null,
  val total: Double? = null,
  val currencyCode: String? = null,
  val listOfPaymentMethods: List<PaymentMethodDetailWrapperSchema>? = null
)
