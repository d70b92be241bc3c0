/*
 * Moshi model of an amount and its currency, bound to the JSON keys Amount and CurrencyCode.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter; absent keys leave fields null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AuthorizedAmountSchema(
    @Json(name = "Amount")
    val amount: Double? = null,
    @Json(name = "CurrencyCode")
    val currencyCode: String? = null
)
