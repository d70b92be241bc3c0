/*
 * Holds a start point, an address string with longitude and latitude, that Moshi reads from JSON
 * through a generated adapter and that Android can pass between components as a Parcelable.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Start constructor(
    @Json(name = "address") val address: String = "",
    @Json(name = "lon") val lon: Double = 0.0,
    @Json(name = "lat") val lat: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) = out.run {
        // Fields are written in the same order CREATOR reads them back, so changing either side
        // alone scrambles the values.
        writeString(address)
        writeDouble(lon)
        writeDouble(lat)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Start> = object : Parcelable.Creator<Start> {
            override fun createFromParcel(source: Parcel): Start =
                Start(source.readString()!!, source.readDouble(), source.readDouble())

            override fun newArray(size: Int): Array<Start?> = arrayOfNulls(size)
        }
    }
}
