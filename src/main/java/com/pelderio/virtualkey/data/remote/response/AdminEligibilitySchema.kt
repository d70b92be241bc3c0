package com.pelderio.virtualkey.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * The JSON key here must match the adapter's options string.
 */
@Keep
@JsonModel(generateAdapter = true)
data class AdminEligibilitySchema(
    @JsonName(name = "eligible")
    val eligible: Boolean
)
