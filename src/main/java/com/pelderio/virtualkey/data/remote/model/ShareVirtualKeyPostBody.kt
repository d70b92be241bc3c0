/*
 * JSON body for sharing a key, made of six required strings that are each serialized under its
 * property name. Moshi reads and writes it through ShareVirtualKeyPostBodyJsonAdapter.
 */
package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ShareVirtualKeyPostBody(
    @Json(name = "userLogin") val userLogin: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "rights") val rights: String,
    @Json(name = "vkLabel") val vkLabel: String,
    @Json(name = "lastName") val lastName: String,
)
