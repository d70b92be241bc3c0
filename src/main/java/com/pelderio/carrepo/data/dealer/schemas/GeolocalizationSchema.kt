/*
 * Carries a longitude and latitude pair parsed from JSON by Moshi; absent keys fall back to 0.0.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class GeolocalizationSchema(
    @Json(name = "lon") val lon: Double = 0.0,
    @Json(name = "lat") val lat: Double = 0.0
) : Parcelable
