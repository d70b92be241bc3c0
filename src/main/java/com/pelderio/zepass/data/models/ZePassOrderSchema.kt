/*
 * Holds one order record as read from JSON, mapping each property to its key through Moshi's @Json
 * name. Every property is nullable with a null default, so a key missing from the payload leaves
 * that property null instead of failing the parse.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ZePassOrderSchema(
    @Json(name = "p97TxnId") val p97TxnId: String? = null,
    @Json(name = "serviceType") val serviceType: String? = null,
    @Json(name = "provider") val provider: String? = null,
    @Json(name = "createdOn") val createdOn: String? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null,
    @Json(name = "paymentType") val paymentType: String? = null,
    @Json(name = "subTotal") val subTotal: Double? = null,
    @Json(name = "managementFee") val managementFee: Double? = null,
    @Json(name = "convenienceFee") val convenienceFee: Double? = null,
    @Json(name = "total") val total: Double? = null,
    @Json(name = "showConvenienceFee") val showConvenienceFee: Boolean? = null,
    @Json(name = "showManagementFee") val showManagementFee: Boolean? = null,
    @Json(name = "rfidCardStatus") val rfidCardStatus: String? = null,
    @Json(name = "requestedDate") val requestedDate: String? = null,
    @Json(name = "CloudTotal") val cloudTotal: Double? = null
)
