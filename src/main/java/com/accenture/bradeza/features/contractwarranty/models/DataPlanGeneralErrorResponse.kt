/*
 * Moshi model wrapping an optional numeric code and an optional nested data plan error body.
 */
package com.accenture.bradeza.features.contractwarranty.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DataPlanGeneralErrorResponse(
        val code: Int ?= null,
        val dataPlanErrorResponse: DataPlanErrorResponse? = null
)
