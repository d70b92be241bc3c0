/*
 * Holds two flags, both false by default, that Moshi reads and writes under their property names;
 * a JSON object lacking either key keeps that default.
 */
package com.pelderio.enginestart.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DisplayInformationSettings(
    @Json(name = "isNotNeedShowInformationLegalRequirements")
    var isNotNeedShowInformationLegalRequirements: Boolean = false,
    @Json(name = "isNotNeedShowInformationAirConSystem")
    var isNotNeedShowInformationAirConSystem: Boolean = false
)
