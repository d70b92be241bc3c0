/*
 * Holds an optional closing hour and minutes, read from the JSON keys "hour" and "minutes" and
 * passed between Android components as a Parcelable. The write and read sides below must handle
 * the fields in the same order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ClosingTimeSchema(
        @Json(name = "hour")
        val hour: Int? = null,

        @Json(name = "minutes")
        val minutes: Int? = null
) :  Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as flag 0 alone, or as flag 1 followed by the value. For
     * example, hour 18 with minutes null writes 1, 18, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (hour == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(hour)
        }
        if (minutes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minutes)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosingTimeSchema> = object : Parcelable.Creator<ClosingTimeSchema> {
            override fun createFromParcel(parcel: Parcel): ClosingTimeSchema = with(parcel) {
                ClosingTimeSchema(
                        hour = if (readInt() == 0) null else readInt(),
                        minutes = if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<ClosingTimeSchema?> = arrayOfNulls(size)
        }
    }
}
