/*
 * Describes one scheduled program: an on/off status, a type string, a departure time string and
 * seven per-weekday activation flags. All ten properties are non-null and have no defaults, so
 * EvProgramSchemaJsonAdapter must find every key in the JSON.
 */
package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property programProgramType maps to the JSON key programType; every other property uses its
 * own name as its key.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EvProgramSchema(
    @Json(name = "programActivationStatus")
    val programActivationStatus: Boolean,
    @Json(name = "programType")
    val programProgramType: String,
    @Json(name = "programDepartureTime")
    val programDepartureTime: String,
    @Json(name = "programActivationMonday")
    val programActivationMonday: Boolean,
    @Json(name = "programActivationTuesday")
    val programActivationTuesday: Boolean,
    @Json(name = "programActivationWednesday")
    val programActivationWednesday: Boolean,
    @Json(name = "programActivationThursday")
    val programActivationThursday: Boolean,
    @Json(name = "programActivationFriday")
    val programActivationFriday: Boolean,
    @Json(name = "programActivationSaturday")
    val programActivationSaturday: Boolean,
    @Json(name = "programActivationSunday")
    val programActivationSunday: Boolean,
)
