/*
 * Holds an optional title and description with a list of assets as read from JSON, each field null
 * when its key is absent.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExtendedDescription(
    @Json(name = "assets") val assets: List<Asset>? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "title") val title: String? = null
)
