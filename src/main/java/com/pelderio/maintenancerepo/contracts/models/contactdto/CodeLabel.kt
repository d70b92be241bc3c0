/*
 * Moshi model pairing a code with a label, both nullable strings that default to null.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CodeLabel(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null
)
