/*
 * Wraps a required RequestAssistanceSchema under the JSON key "request"; it cannot be null.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlugSurfingAssistanceRequestSchema(
    val request: RequestAssistanceSchema
)
