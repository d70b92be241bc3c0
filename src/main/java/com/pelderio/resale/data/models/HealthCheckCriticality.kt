package com.pelderio.resale.data.models

import androidx.annotation.Keep
import unnamed.JsonFieldName
import unnamed.JsonModel

/**
 * Keep stops the shrinker from renaming this class, which its JSON adapter builds by name.
 */
@JsonModel(generateAdapter = true)
@Keep
data class HealthCheckCriticality(

    @JsonFieldName(name = "code")
    val code: String?
)
