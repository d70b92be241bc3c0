/*
 * Holds a code and label pair, each defaulting to an empty string.
 */
package com.pelderio.carrepo.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LevelSchema(
    var code: String = "",
    val label: String = ""
)
