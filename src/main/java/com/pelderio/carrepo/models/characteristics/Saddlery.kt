package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.Json

/**
 * Class to represent a saddlery object
 */
data class Saddlery(
    @Json(name = "code")
    var code: String = "",

    @Json(name = "label")
    var label: String = "",

    @Json(name = "group")
    var group: String = ""
)
