/*
 * Top-level wrapper whose optional data field defaults to null when absent.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeScheduleLegacySchema(val data: ChargeScheduleDataLegacySchema? = null)
