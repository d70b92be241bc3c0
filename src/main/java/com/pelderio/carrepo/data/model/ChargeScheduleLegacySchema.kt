package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * data defaults to null, so an empty object still parses.
 */
@xh6(generateAdapter = true)
@Keep
data class ChargeScheduleLegacySchema(val data: ChargeScheduleDataLegacySchema? = null)
