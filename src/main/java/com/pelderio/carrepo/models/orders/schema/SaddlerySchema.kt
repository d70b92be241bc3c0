/*
 * Holds a code and a label; both are nullable and default to null when absent.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class SaddlerySchema(
    @Json(name = "code")
    public val code: String? = null,
    @Json(name = "label")
    public val label: String? = null
)
