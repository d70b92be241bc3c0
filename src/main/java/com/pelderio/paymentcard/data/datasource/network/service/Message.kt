package com.pelderio.paymentcard.data.datasource.network.service

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are non-null, so its adapter throws when either is null or absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Message(
    @Json(name = "code")
    val code: String,
    @Json(name = "message")
    val message: String
)
