/*
 * Holds four optional string identifiers (span, trace, parent span and component), each null by
 * default.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ResponseMeta(
    val spanId: String? = null,
    val traceId: String? = null,
    val parentSpanId: String? = null,
    val component: String? = null
)
