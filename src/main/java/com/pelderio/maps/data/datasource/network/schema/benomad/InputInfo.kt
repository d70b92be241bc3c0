/*
 * Pairs a Stop and a Start, read from JSON and passed between Android components as a Parcelable.
 * The parcel holds the Stop record followed directly by the Start record, with no null flags
 * because both fields are non-null.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class InputInfo(
    @Json(name = "stop") val stop: Stop,
    @Json(name = "start") val start: Start,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputInfo> = object : Parcelable.Creator<InputInfo> {
            override fun createFromParcel(parcel: Parcel): InputInfo {
                // Stop is read first through the parcelize creator lookup, matching the order in
                // writeToParcel. Swapping either side would misread both records.
                return InputInfo(
                    parcelableCreator<Stop>().createFromParcel(parcel),
                    Start.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InputInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        stop.writeToParcel(out, flags)
        start.writeToParcel(out, flags)
    }
}
