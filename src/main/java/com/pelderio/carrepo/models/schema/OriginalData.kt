/*
 * Describes the original vehicle data as Moshi maps it to and from JSON: ten optional properties,
 * each null when its key is absent, with the JSON keys fixed by the @Json names.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OriginalData(
    @Json(name = "assets")
    val assets: List<AssetSchema>? = null,
    @Json(name = "colorMarketing")
    val colorMarketing: ColorMarketingSchema? = null,
    @Json(name = "harmony")
    val harmony: HarmonySchema? = null,
    @Json(name = "model")
    val model: ModelSchema? = null,
    @Json(name = "options")
    val options: List<OptionSchema>? = null,
    @Json(name = "productId")
    val productId: String? = null,
    @Json(name = "productType")
    val productType: String? = null,
    @Json(name = "saddlery")
    val saddlery: SaddlerySchema? = null,
    @Json(name = "version")
    val version: VersionSchema? = null,
    @Json(name = "engineEnergyType")
    val engineEnergyType: String? = null,
)
