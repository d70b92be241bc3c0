/*
 * Holds a non-null latitude and longitude and parcels them as two doubles.
 */
package com.bradeza.googleservices.models.findplace

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents(): Int = 0

    /**
     * lat is written before lng, and the Parcel constructor reads them in that order, so swapping
     * either side would transpose the coordinates.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location = Location(source)

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
