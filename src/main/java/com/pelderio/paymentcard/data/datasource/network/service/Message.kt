/*
 * Moshi model of one message entry with required, non-null code and message strings.
 */
package com.pelderio.paymentcard.data.datasource.network.service

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Message(
    @Json(name = "code")
    val code: String,
    @Json(name = "message")
    val message: String
)
