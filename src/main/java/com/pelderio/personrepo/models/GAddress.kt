/*
 * Models a postal address as a mutable data class whose fields default to empty strings, mapped by
 * Moshi and Java serialization.
 */
package com.pelderio.personrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class GAddress(
    @Json(name = "addressType") var addressType: String? = "",
    @Json(name = "addressLine1") var addressLine1: String? = "",
    @Json(name = "postalCode") var postalCode: String? = "",
    @Json(name = "city") var city: String? = "",
    @Json(name = "region") var region: String? = "",
    @Json(name = "country") var country: String? = "",
) : Serializable {
    companion object {
        private const val serialVersionUID = 1549044699299494214L
    }

    /**
     * Mutates this instance, setting the type to MAIN and the country even to null, then returns a
     * list holding this same object, not a copy.
     */
    fun toPatchString(country: String?): MutableList<GAddress> {
        addressType = "MAIN"
        this.country = country
        return mutableListOf(this)
    }
}
