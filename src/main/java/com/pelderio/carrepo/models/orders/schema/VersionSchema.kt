/*
 * Moshi-serializable value holding an optional code and label, both null when absent from the
 * JSON.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VersionSchema(

    @Json(name = "code")

    val code: String? = null,

    @Json(name = "label")

    val label: String? = null,

    )
