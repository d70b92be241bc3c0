/*
 * Groups a label, a grades heading, grades and items read from JSON. Grades and items have no
 * defaults, so each must be supplied.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Recommendation(
    @Json(name = "gradesHeading")
    var gradesHeading: String = "",

    @Json(name = "label")
    var label: String = "",

    @Json(name = "grades")
    var grades: Grades,

    @Json(name = "items")
    var items: Items,
)
