/*
 * Moshi model of a brand's code, label and group, each defaulting to empty.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class Brand(
    @Json(name = "code") var code: String = "",
    @Json(name = "label") var label: String = "",
    @Json(name = "group") var group: String = ""
)
