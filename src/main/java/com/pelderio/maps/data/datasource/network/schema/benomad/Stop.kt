/*
 * Parcelable stop with an address and lon/lat coordinates, each defaulted, so Moshi's generated
 * adapter accepts bodies missing any of them.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class Stop(
    @Json(name = "address")
    val address: String = "",
    @Json(name = "lon")
    val lon: Double = 0.0,
    @Json(name = "lat")
    val lat: Double = 0.0,
) : Parcelable
