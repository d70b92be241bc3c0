package com.accenture.bradeza.features.contractwarranty.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** One error of a data plan error response; errorMessage may hold nested JSON. */
@Keep
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val errorCode: String? = null,
    val errorMessage: String? = null
)
