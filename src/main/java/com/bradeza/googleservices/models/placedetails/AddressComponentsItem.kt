/*
 * Models one address component from place details JSON, mapping snake_case keys to properties;
 * absent names default to empty strings.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AddressComponentsItem(

    @Json(name = "types")
    val types: List<String>?,

    @Json(name = "short_name")
    val shortName: String = "",

    @Json(name = "long_name")
    val longName: String = ""
)
