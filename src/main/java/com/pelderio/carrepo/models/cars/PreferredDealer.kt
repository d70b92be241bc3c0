/*
 * Holds a preferred dealer's name, id and two date strings, each mapped to the JSON key of the
 * same name and set to an empty string when that key is absent.
 */
package com.pelderio.carrepo.models.cars

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreferredDealer(
    @Json(name = "dealerName")
    var dealerName: String? = "",
    @Json(name = "createdDate")
    var createdDate: String? = "",
    @Json(name = "lastModifiedDate")
    var lastModifiedDate: String? = "",
    @Json(name = "dealerId")
    var dealerId: String? = ""
)
