package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel

/**
 * With no JsonFieldName, JSON keys equal the property names.
 */
@JsonModel(generateAdapter = true)
@Keep
data class Person (
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val personId: String?,
)
