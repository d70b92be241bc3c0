/*
 * Moshi model of an asset in the contract JSON, where every field is nullable and defaults to null
 * when absent.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Asset(
    @Json(name = "assetRole")
    val assetRole: String? = null,
    @Json(name = "assetType")
    val assetType: String? = null,
    @Json(name = "renditions")
    val renditions: List<Rendition>? = null
)
