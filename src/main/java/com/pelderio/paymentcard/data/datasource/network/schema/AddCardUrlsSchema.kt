package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * worldPayWebViewUrl is required; orderCode falls back to empty when absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AddCardUrlsSchema(
    @Json(name = "orderCode") val orderCode: String = "",
    @Json(name = "worldPayWebViewUrl") val worldPayWebViewUrl: String,
)
