/*
 * Carries the body for posting a favorite dealer. Every field has a default, so JSON that lacks a
 * key still decodes, and brand falls back to a fixed string.
 */
package com.pelderio.carrepo.models.dealers.favorites

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostDealerPayload (
    @Json(name = "dealerName") val dealerName: String = "",
    @Json(name = "dealerId") val dealerId: String = "",
    @Json(name = "updateAllDealers") val updateAllDealers: Boolean = false,
    @Json(name = "brand") val brand: String = "RENAULT",
)
