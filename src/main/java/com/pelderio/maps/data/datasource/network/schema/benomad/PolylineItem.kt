/*
 * PolylineItem is one longitude/latitude point, with both values defaulting to 0.0; Moshi decodes
 * it from JSON and Android components pass it as a Parcelable. writeToParcel writes lon then lat,
 * and the Parcel constructor that CREATOR calls reads them back in that same order.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PolylineItem(
    @Json(name = "lon") val lon: Double = 0.0,
    @Json(name = "lat") val lat: Double = 0.0
) : Parcelable {

    constructor(source: Parcel) : this(source.readDouble(), source.readDouble())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lon)
        dest.writeDouble(lat)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolylineItem> = object : Parcelable.Creator<PolylineItem> {
            override fun createFromParcel(source: Parcel): PolylineItem = PolylineItem(source)

            override fun newArray(size: Int): Array<PolylineItem?> = arrayOfNulls(size)
        }
    }
}
