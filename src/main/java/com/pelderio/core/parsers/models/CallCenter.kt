package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * channels has no default, so a missing key leaves it null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CallCenter(
    val channels: List<ChannelsItem>?
)
