package com.pelderio.virtualkey.data.remote.response

import androidx.annotation.Keep
import unnamed.JsonModel
import unnamed.JsonName

/**
 * The JSON key here must match the adapter's options string.
 */
@Keep
@JsonModel(generateAdapter = true)
data class AdminEligibilitySchema(
    @JsonName(name = "eligible")
    val eligible: Boolean
)
