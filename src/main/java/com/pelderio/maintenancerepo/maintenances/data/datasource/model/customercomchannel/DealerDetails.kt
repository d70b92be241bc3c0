/*
 * Holds one dealer record as Moshi reads it from JSON. Each property takes the value of the JSON
 * key with the same name. Every property is nullable with a null default, so a missing key leaves
 * that property null.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DealerDetails(
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "birId")
    val birId: String? = null,
    @Json(name = "blacklisted")
    val blacklisted: Boolean? = null,
    @Json(name = "codeNature")
    val codeNature: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "dealerNature")
    val dealerNature: String? = null,
    @Json(name = "deliveryDistribution")
    val deliveryDistribution: Boolean? = null,
    @Json(name = "extendedAddress")
    val extendedAddress: String? = null,
    @Json(name = "locality")
    val locality: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "receiveLead")
    val receiveLead: Boolean? = null,
    @Json(name = "shortName")
    val shortName: String? = null,
    @Json(name = "siteId")
    val siteId: String? = null,
    @Json(name = "streetAddress")
    val streetAddress: String? = null,
    @Json(name = "type")
    val type: String? = null
)
