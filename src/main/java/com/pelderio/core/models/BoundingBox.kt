/*
 * Holds four coordinate bounds, each 0.0 by default, which Moshi reads from JSON and which can be
 * written to and rebuilt from an Android Parcel.
 */
package com.pelderio.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BoundingBox(
    @Json(name = "minLon") val minLon: Double = 0.0,
    @Json(name = "maxLat") val maxLat: Double = 0.0,
    @Json(name = "minLat") val minLat: Double = 0.0,
    @Json(name = "maxLon") val maxLon: Double = 0.0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes minLon, maxLat, minLat, maxLon in constructor order, because createFromParcel reads
     * the doubles back by position; both orders must change together.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeDouble(minLon)
        writeDouble(maxLat)
        writeDouble(minLat)
        writeDouble(maxLon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoundingBox> = object : Parcelable.Creator<BoundingBox> {
            override fun createFromParcel(source: Parcel): BoundingBox =
                BoundingBox(source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble())
            override fun newArray(size: Int): Array<BoundingBox?> = arrayOfNulls(size)
        }
    }
}
