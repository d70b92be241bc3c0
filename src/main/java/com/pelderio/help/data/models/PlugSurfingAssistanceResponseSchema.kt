/*
 * Wraps an optional RequestResponse under "request", which defaults to null when the key is
 * absent.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlugSurfingAssistanceResponseSchema(
    val request: RequestResponse? = null
)
