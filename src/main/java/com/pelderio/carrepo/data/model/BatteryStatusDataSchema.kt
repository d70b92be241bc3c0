/*
 * Holds a record's type, id and nested attributes, each nullable and defaulting to null when
 * absent.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryStatusDataSchema(
    val type: String? = null,
    val id: String? = null,
    val attributes: BatteryStatusAttributesSchema? = null
)
