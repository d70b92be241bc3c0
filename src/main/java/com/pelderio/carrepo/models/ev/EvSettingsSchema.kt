/*
 * Describes one set of EV charging and preconditioning settings as Moshi reads and writes it: each
 * property maps to the JSON key of the same name, none is nullable, and programs holds nested
 * EvProgramSchema entries.
 */
package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this class's adapter by the name EvSettingsSchemaJsonAdapter in the same package,
 * and Keep stops shrinking from removing or renaming the class.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EvSettingsSchema(
    @Json(name = "lastSettingsUpdateTimestamp")
    val lastSettingsUpdateTimestamp: String,
    @Json(name = "delegatedActivated")
    val delegatedActivated: Boolean,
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
