/*
 * Defines the JSON shape of one commercial offering so that Moshi can read and write it. The class
 * holds data only and has no logic. Nested types such as Asset, Price and CodeLabel carry its
 * sub-objects.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CommercialInfo(
    @Json(name = "assets") val assets: List<Asset>? = null,
    @Json(name = "bundleContents") val bundleContents: List<Any?>? = null,
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "conditionUse") val conditionUse: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "downloadMethod") val downloadMethod: CodeLabel? = null,
    @Json(name = "editorNameSrc") val editorNameSrc: String? = null,
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "extendedDescriptions") val extendedDescriptions: List<ExtendedDescription>? = null,
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "localePublished") val localePublished: String? = null,
    @Json(name = "marketingTeaser") val marketingTeaser: String? = null,
    @Json(name = "marketingValidation") val marketingValidation: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "nameSrc") val nameSrc: String? = null,
    @Json(name = "originalPrices") val originalPrices: List<OriginalPrice?>? = null,
    @Json(name = "prices") val prices: List<Price?>? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "servicePrices") val servicePrices: List<ServicePrice?>? = null,
    @Json(name = "tags") val tags: String? = null,
    @Json(name = "taxes") val taxes: List<Taxe?>? = null,
    @Json(name = "technicalDescription") val technicalDescription: String? = null,
    @Json(name = "usageDevice") val usageDevice: CodeLabel? = null,
    @Json(name = "validFrom") val validFrom: String? = null,
    @Json(name = "validTo") val validTo: String? = null
)
