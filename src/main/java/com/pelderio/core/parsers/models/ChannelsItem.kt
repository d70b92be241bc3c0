/*
 * Models one channel entry: an id and two strings, all with defaults.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChannelsItem(
    val id: Int = 0,
    val type: String = "",
    val value: String = ""
)
