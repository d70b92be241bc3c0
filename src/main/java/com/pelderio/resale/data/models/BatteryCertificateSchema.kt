/*
 * JSON shape for a battery certificate check, with every field optional. The JSON keys products
 * and orders map to the properties product and batteryOrder.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryCertificateSchema(
    @Json(name = "eligibilityCheck")
    val eligibilityCheck: Boolean?,
    @Json(name = "existingCertificate")
    val existingCertificate: Boolean?,
    @Json(name = "products")
    val product: List<ProductSchema>?,
    @Json(name = "vin")
    val vin: String?,
    @Json(name = "orders")
    val batteryOrder: List<BatteryOrderSchema>?,
)
