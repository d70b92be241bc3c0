/*
 * Request body with one optional field, sent as the capitalised key "FundingProviderName".
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WalletRequestSchema(
    @Json(name = "FundingProviderName") val fundingProviderName: String? = null
)
