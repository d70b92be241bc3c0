/*
 * Carries lead metadata where provider, source, interest type, subtype and device have fixed
 * defaults, while country, form name, context, submission ID, timestamp and brand must be
 * supplied.
 */
package com.bradeza.bookservice.data.model

import androidx.annotation.Keep

@Keep
data class LeadInfoSchema(
    val leadProvider: String = "ONE",
    val leadSource: String = "INTERNET",
    val subTypeOfInterest: String = "General request",
    val typeOfInterest: String = "APV",
    val device: String = "mobile",
    val leadCountry: String,
    val leadFormName: String,
    val context: String,
    val leadSubmissionId: String,
    val leadSubmissionTimestamp: String,
    val platformBrand: String
)
