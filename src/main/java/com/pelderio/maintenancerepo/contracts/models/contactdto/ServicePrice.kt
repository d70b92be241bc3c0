/*
 * A Moshi-mapped data class describing one priced service. All sixteen properties are nullable and
 * default to null, so any subset of keys, including none, deserializes, and each @Json name fixes
 * the JSON key regardless of the property name.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ServicePrice(
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "duration") val duration: CodeLabel? = null,
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "invoiceInfo") val invoiceInfo: InvoiceInfo? = null,
    @Json(name = "localePublished") val localePublished: String? = null,
    @Json(name = "marketingValidation") val marketingValidation: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "nameSrc") val nameSrc: String? = null,
    @Json(name = "priceEndDate") val priceEndDate: String? = null,
    @Json(name = "priceOption") val priceOption: CodeLabel? = null,
    @Json(name = "priceStartDate") val priceStartDate: String? = null,
    @Json(name = "prices") val prices: List<Price>? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "salesType") val salesType: CodeLabel? = null
)
