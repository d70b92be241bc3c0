/*
 * Holds eleven required, non-null strings describing a dealer lead submission, each bound to a
 * JSON key of the same name.
 */
package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming the class, whose constructor and getters the
 * adapter below calls.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LeadInfoSchema(
    @Json(name = "context")
    val context: String,
    @Json(name = "device")
    val device: String,
    @Json(name = "leadCountry")
    val leadCountry: String,
    @Json(name = "leadFormName")
    val leadFormName: String,
    @Json(name = "leadProvider")
    val leadProvider: String,
    @Json(name = "leadSource")
    val leadSource: String,
    @Json(name = "leadSubmissionId")
    val leadSubmissionId: String,
    @Json(name = "leadSubmissionTimestamp")
    val leadSubmissionTimestamp: String,
    @Json(name = "platformBrand")
    val platformBrand: String,
    @Json(name = "subTypeOfInterest")
    val subTypeOfInterest: String,
    @Json(name = "typeOfInterest")
    val typeOfInterest: String
)
