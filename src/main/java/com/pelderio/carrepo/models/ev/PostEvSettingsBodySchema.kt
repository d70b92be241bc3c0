/*
 * Carries the nine JSON keys of an EV settings body: three strings, an Int duration, a Double
 * temperature, three Boolean seat and steering-wheel flags, and a list of EvProgramSchema. No
 * property is nullable, so decoding fails on any missing or null key.
 */
package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class PostEvSettingsBodySchema(
    @Json(name = "lastSettingsUpdateTimestamp")
    val lastSettingsUpdateTimestamp: String,
    @Json(name = "chargeModeRq")
    val chargeModeRq: String,
    @Json(name = "chargeTimeStart")
    val chargeTimeStart: String,
    @Json(name = "chargeDuration")
    val chargeDuration: Int,
    @Json(name = "preconditioningTemperature")
    val preconditioningTemperature: Double,
    @Json(name = "preconditioningHeatedStrgWheel")
    val preconditioningHeatedStrgWheel: Boolean,
    @Json(name = "preconditioningHeatedRightSeat")
    val preconditioningHeatedRightSeat: Boolean,
    @Json(name = "preconditioningHeatedLeftSeat")
    val preconditioningHeatedLeftSeat: Boolean,
    @Json(name = "programs")
    val programs: List<EvProgramSchema>
)
