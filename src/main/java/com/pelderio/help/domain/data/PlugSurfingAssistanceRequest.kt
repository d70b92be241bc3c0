package com.pelderio.help.domain.data

import androidx.annotation.Keep
import unnamed.xh6

/**
 * request has no default and is non-null, so the JSON must supply it.
 */
@xh6(generateAdapter = true)
@Keep
data class PlugSurfingAssistanceRequest(
    val request: RequestAssistance
)
