package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

@Keep
@xh6(
    generateAdapter = true
)
/**
 * Every property is non-null and has no default, so this body needs all nine values; programs may
 * still be an empty list.
 */
data class PostEvSettingsBodySchema(
    @qh6(name = "lastSettingsUpdateTimestamp")
    val lastSettingsUpdateTimestamp: String,
    @qh6(name = "chargeModeRq")
    val chargeModeRq: String,
    @qh6(name = "chargeTimeStart")
    val chargeTimeStart: String,
    @qh6(name = "chargeDuration")
    val chargeDuration: Int,
    @qh6(name = "preconditioningTemperature")
    val preconditioningTemperature: Double,
    @qh6(name = "preconditioningHeatedStrgWheel")
    val preconditioningHeatedStrgWheel: Boolean,
    @qh6(name = "preconditioningHeatedRightSeat")
    val preconditioningHeatedRightSeat: Boolean,
    @qh6(name = "preconditioningHeatedLeftSeat")
    val preconditioningHeatedLeftSeat: Boolean,
    @qh6(name = "programs")
    val programs: List<EvProgramSchema>
)
