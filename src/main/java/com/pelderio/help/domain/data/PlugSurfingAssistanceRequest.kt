/*
 * Wraps one required RequestAssistance under a single "request" JSON key.
 */
package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlugSurfingAssistanceRequest(
    val request: RequestAssistance
)
