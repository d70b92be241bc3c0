/*
 * Moshi model for a data plan error body; every field is optional and defaults to null.
 */
package com.accenture.bradeza.features.contractwarranty.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DataPlanErrorResponse(
    val type: String? = null,
    val messages: List<MessageErrorResponse>? = null,
    val errors: List<ErrorResponse>? = null
)
