package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

@Keep
@xh6(generateAdapter = true)
data class Result(

    @qh6(name = "utc_offset")
    val utcOffset: Int = 0,

    @qh6(name = "formatted_address")
    val formattedAddress: String = "",

    @qh6(name = "types")
    val types: List<String>?,

    @qh6(name = "website")
    val website: String = "",

    @qh6(name = "icon")
    val icon: String = "",

    @qh6(name = "address_components")
    val addressComponents: List<AddressComponentsItem>?,

    @qh6(name = "photos")
    val photos: List<PhotosItem>?,

    @qh6(name = "url")
    val url: String = "",

    @qh6(name = "reference")
    val reference: String = "",

    @qh6(name = "scope")
    val scope: String = "",

    @qh6(name = "name")
    val name: String = "",

    @qh6(name = "opening_hours")
    val openingHours: OpeningHours?,

    @qh6(name = "geometry")
    val geometry: Geometry?,

    @qh6(name = "vicinity")
    val vicinity: String = "",

    @qh6(name = "id")
    val id: String = "",

    @qh6(name = "adr_address")
    val adrAddress: String = "",

    @qh6(name = "plus_code")
    val plusCode: PlusCode?,

    @qh6(name = "formatted_phone_number")
    val formattedPhoneNumber: String = "",

    @qh6(name = "international_phone_number")
    val internationalPhoneNumber: String = "",

    @qh6(name = "place_id")
    val placeId: String = ""
)
