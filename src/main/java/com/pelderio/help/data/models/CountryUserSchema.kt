/*
 * Holds a single optional country string that Moshi parses from JSON, and is null when the field
 * is absent.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CountryUserSchema(
    val country: String? = null
)
