/*
 * Holds a code and label pair, both empty by default, mapped to JSON by Moshi.
 */
package com.pelderio.core.ui.model.ots

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Level(
    var code: String = "",
    val label: String = ""
)
