package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonFieldName
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Keep stops the shrinker from renaming this class, which its JSON adapter builds by name.
 */
@JsonModel(generateAdapter = true)
@Keep
data class HealthCheckCriticality(

    @JsonFieldName(name = "code")
    val code: String?
)
