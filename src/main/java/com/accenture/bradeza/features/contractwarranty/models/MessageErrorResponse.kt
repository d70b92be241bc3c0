/*
 * Holds an optional code and message, each null when not given.
 */
package com.accenture.bradeza.features.contractwarranty.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MessageErrorResponse(
    val code: String? = null,
    val message: String? = null
)
