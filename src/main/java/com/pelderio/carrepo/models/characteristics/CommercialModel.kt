/*
 * Holds a code, label and group, each read from the JSON key of the same name and each defaulting
 * to an empty string.
 */
package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.Json

data class CommercialModel(
    @Json(name = "code")
    var code: String = "",
    @Json(name = "label")
    var label: String = "",
    @Json(name = "group")
    var group: String = "",
)
