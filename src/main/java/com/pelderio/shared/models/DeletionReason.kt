/*
 * Describes one deletion reason; its adapter requires valueCode, countryLabel and displayValue,
 * while the others may be null.
 */
package com.pelderio.shared.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeletionReason (

    var valueCode: String,

    var displayPriority: Int?,

    var countryLabel: String,

    var displayValue: String,

    var status: String?

)
