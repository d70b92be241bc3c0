/*
 * Top-level wrapper around an optional ChargeScheduleDataSchema, null by default.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeScheduleSchema(val data: ChargeScheduleDataSchema? = null)
