/*
 * Holds one item's URL, its type, and its section and question ids, each with a default.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ResponseItem(
    val urlType: String = "",
    val idSection: Int = 0,
    val idQuestion: Int = 0,
    val url: String = ""
)
