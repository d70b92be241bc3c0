/*
 * Holds one option read from JSON, with code, group, label and order all as nullable strings that
 * default to null when absent.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class OptionSchema(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "group")
    val group: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "order")
    val order: String? = null
)
