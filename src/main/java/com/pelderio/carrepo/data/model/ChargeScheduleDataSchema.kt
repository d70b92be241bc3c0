/*
 * Moshi-serialized payload with a required type and optional attributes that default to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeScheduleDataSchema (
    val type: String, val attributes: ChargeScheduleAttributesSchema? = null)
