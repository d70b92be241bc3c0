/*
 * Describes one place-details result as Moshi reads it: each @Json name maps a snake_case JSON key
 * onto a camelCase property, and the generated adapter builds the immutable data class from those
 * keys.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Result(

    @Json(name = "utc_offset")
    val utcOffset: Int = 0,

    @Json(name = "formatted_address")
    val formattedAddress: String = "",

    @Json(name = "types")
    val types: List<String>?,

    @Json(name = "website")
    val website: String = "",

    @Json(name = "icon")
    val icon: String = "",

    @Json(name = "address_components")
    val addressComponents: List<AddressComponentsItem>?,

    @Json(name = "photos")
    val photos: List<PhotosItem>?,

    @Json(name = "url")
    val url: String = "",

    @Json(name = "reference")
    val reference: String = "",

    @Json(name = "scope")
    val scope: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "opening_hours")
    val openingHours: OpeningHours?,

    @Json(name = "geometry")
    val geometry: Geometry?,

    @Json(name = "vicinity")
    val vicinity: String = "",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "adr_address")
    val adrAddress: String = "",

    @Json(name = "plus_code")
    val plusCode: PlusCode?,

    @Json(name = "formatted_phone_number")
    val formattedPhoneNumber: String = "",

    @Json(name = "international_phone_number")
    val internationalPhoneNumber: String = "",

    @Json(name = "place_id")
    val placeId: String = ""
)
