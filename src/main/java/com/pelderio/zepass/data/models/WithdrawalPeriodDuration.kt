/*
 * A numeric amount and a unit string, both required with no defaults, unlike the other schemas
 * here.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WithdrawalPeriodDuration(
    @Json(name = "value")
    val value: Int,
    @Json(name = "unit")
    val unit: String
)
