/*
 * Carries six nullable text fields describing a case, each null by default so any of them can be
 * left out.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CaseDetailsSchema(
    val type: String? = null,
    val subject: String? = null,
    val origin: String? = null,
    val subSource: String? = null,
    val caseFrom: String? = null,
    val caseDescription: String? = null,
)
