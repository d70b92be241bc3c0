/*
 * Response carrying the order code and the web view URL for adding a card; only orderCode has a
 * default, the empty string.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AddCardUrlsSchema(
    @Json(name = "orderCode") val orderCode: String = "",
    @Json(name = "worldPayWebViewUrl") val worldPayWebViewUrl: String,
)
