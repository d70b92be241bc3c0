package com.pelderio.carrepo.network

import androidx.annotation.Keep
import unnamed.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LevelSchema(
    var code: String = "",
    val label: String = ""
)
