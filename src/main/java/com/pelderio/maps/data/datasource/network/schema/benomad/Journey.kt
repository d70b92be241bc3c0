/*
 * Holds one journey's six values. It is filled from JSON by the generated Moshi adapter and sent
 * between Android components as a Parcelable. Every field has a default, so any of them may be
 * absent from the JSON.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Journey(

    @Json(name = "duration")
    val duration: Int = 0,

    @Json(name = "consumCZE")
    val consumCZE: Double = 0.0,

    @Json(name = "distance")
    val distance: Int = 0,

    @Json(name = "chargingTime")
    val chargingTime: Int = 0,

    @Json(name = "batteryLevel")
    val batteryLevel: Double = 0.0,

    @Json(name = "vehicle")
    val vehicle: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declaration order. createFromParcel must read them back in exactly this
     * order and with the same types, because a Parcel carries no field names, so a swapped pair of
     * Int fields would silently swap their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(duration)
        out.writeDouble(consumCZE)
        out.writeInt(distance)
        out.writeInt(chargingTime)
        out.writeDouble(batteryLevel)
        out.writeString(vehicle)
    }

    class JourneyCreator : Parcelable.Creator<Journey> {

        override fun createFromParcel(source: Parcel): Journey {
            return Journey(
                duration = source.readInt(),
                consumCZE = source.readDouble(),
                distance = source.readInt(),
                chargingTime = source.readInt(),
                batteryLevel = source.readDouble(),
                vehicle = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Journey?> {
            return Array(size) { null }
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Journey> = JourneyCreator()
    }
}
