/*
 * Carries an hour and minutes pair, both nullable, that Moshi fills through
 * OpeningTimeSchemaJsonAdapter and that Android parcels move between components. createFromParcel
 * reads back exactly the int sequence writeToParcel emits, so the two must change together.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OpeningTimeSchema(
        @Json(name = "hour") val hour: Int? = null,
        @Json(name = "minutes") val minutes: Int? = null
) : Parcelable {

    // Each nullable Int is written as a 0 (null) or 1 flag, followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Example: hour 9 writes 1 then 9, while a null hour writes only 0, so 0 stays usable
            // as a real hour.
            if (hour != null) {
                writeInt(1)
                writeInt(hour)
            } else {
                writeInt(0)
            }
            if (minutes != null) {
                writeInt(1)
                writeInt(minutes)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpeningTimeSchema> {
        override fun createFromParcel(parcel: Parcel): OpeningTimeSchema {
            val result =
                    parcel.run {
                        // The flag read comes first in each if, so a 0 flag yields null without
                        // consuming a value int.
                        OpeningTimeSchema(
                                hour = if (readInt() == 0) null else readInt(),
                                minutes = if (readInt() == 0) null else readInt()
                        )
                    }
            return result
        }

        override fun newArray(size: Int): Array<out OpeningTimeSchema?> {
            return arrayOfNulls(size)
        }
    }
}
