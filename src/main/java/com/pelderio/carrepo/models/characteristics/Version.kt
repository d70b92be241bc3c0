/*
 * Holds a version's code, label and group, which Moshi maps from JSON keys of the same names.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Version(
    @Json(name = "code")
    var code: String = "",

    @Json(name = "label")
    var label: String = "",

    @Json(name = "group")
    var group: String = ""
)
