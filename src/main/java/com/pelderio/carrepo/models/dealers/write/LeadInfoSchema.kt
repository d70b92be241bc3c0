package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * All eleven properties are non-null with no defaults, so parsing fails when any key is missing or
 * holds null.
 */
@Keep
@xh6(generateAdapter = true)
data class LeadInfoSchema(
    @qh6(name = "context")
    val context: String,
    @qh6(name = "device")
    val device: String,
    @qh6(name = "leadCountry")
    val leadCountry: String,
    @qh6(name = "leadFormName")
    val leadFormName: String,
    @qh6(name = "leadProvider")
    val leadProvider: String,
    @qh6(name = "leadSource")
    val leadSource: String,
    @qh6(name = "leadSubmissionId")
    val leadSubmissionId: String,
    @qh6(name = "leadSubmissionTimestamp")
    val leadSubmissionTimestamp: String,
    @qh6(name = "platformBrand")
    val platformBrand: String,
    @qh6(name = "subTypeOfInterest")
    val subTypeOfInterest: String,
    @qh6(name = "typeOfInterest")
    val typeOfInterest: String
)
