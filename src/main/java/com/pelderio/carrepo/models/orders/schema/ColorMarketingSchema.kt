/*
 * Carries an optional color code from JSON, left null when the "code" key is absent.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ColorMarketingSchema(
    @Json(name = "code")
    val code: String? = null
)
