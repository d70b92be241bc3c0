/*
 * Stores an engine running time, engine and air-conditioning flags and a save time as JSON; no
 * property has a default, so every key is required when read.
 */
package com.pelderio.enginestart.usecase

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalEngineStatus(

    @Json(name = "engineRunningTime")
    var engineRunningTime: Long,

    @Json(name = "engineStatus")
    var engineStatus: Boolean,

    @Json(name = "airConditionStatus")
    var airConditionStatus: Boolean,

    @Json(name = "saveTime")
    var saveTime: Long
)
