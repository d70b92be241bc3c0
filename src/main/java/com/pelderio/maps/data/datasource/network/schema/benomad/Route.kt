/*
 * Route pairs an optional list of step points with an optional encoded polyline, and @Parcelize
 * supplies its Parcelable code.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Route(
    @Json(name = "stepPoints") val stepPoints: List<StepPointsItem>?,
    @Json(name = "encodedPolyline") val polyline: String?
) : Parcelable
