/*
 * Holds a dealer's time-slot record, with optional morning and afternoon parts plus country,
 * brand, id and timestamp strings, and passes it between Android components as a Parcel.
 * writeToParcel and CREATOR must stay in step: they write and read the same fields in the same
 * order, with an int presence flag ahead of each nested part.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TimeSlotSchema(
    @Json(name = "afternoon") val afternoon: AfternoonSchema?,
    @Json(name = "country") val country: String = "",
    @Json(name = "created") val created: String = "",
    @Json(name = "modified") val modified: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "brand") val brand: String = "",
    @Json(name = "morning") val morning: MorningSchema?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the afternoon flag and body, then the five strings in declaration order, then the
     * morning flag and body. For example, a slot with only a morning writes 0, the five strings,
     * 1, and then the morning body.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (afternoon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            afternoon.writeToParcel(out, flags)
        }
        out.writeString(country)
        out.writeString(created)
        out.writeString(modified)
        out.writeString(id)
        out.writeString(brand)
        if (morning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            morning.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlotSchema> = object : Parcelable.Creator<TimeSlotSchema> {
            // Reads the fields back in exactly the order writeToParcel wrote them, so reordering
            // either side shifts every later read. Each !! relies on writeToParcel never writing
            // null for these non-null strings.
            override fun createFromParcel(parcel: Parcel): TimeSlotSchema {
                return TimeSlotSchema(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AfternoonSchema.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MorningSchema.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<TimeSlotSchema?> {
                return arrayOfNulls(size)
            }
        }
    }
}
