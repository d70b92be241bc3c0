/*
 * Holds an entry with nullable afternoon and morning sections and five string fields that default
 * to "" when absent from JSON. Moshi decodes it, and it is passed between Android components as a
 * Parcelable. writeToParcel and the CREATOR must use the same field order: afternoon, the five
 * strings, then morning.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DaySchema(
        @Json(name = "afternoon")
        val afternoon: AfternoonSchema?,

        @Json(name = "country")
        val country: String = "",

        @Json(name = "created")
        val created: String = "",

        @Json(name = "modified")
        val modified: String = "",

        @Json(name = "id")
        val id: String = "",

        @Json(name = "brand")
        val brand: String = "",

        @Json(name = "morning")
        val morning: MorningSchema?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each optional section is written as a flag, 0 for null, or 1 followed by that section's own
     * parcel data. The nested writeToParcel and its CREATOR must therefore consume the same data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (afternoon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            afternoon.writeToParcel(parcel, flags)
        }

        writeString(country)
        writeString(created)
        writeString(modified)
        writeString(id)
        writeString(brand)
        if (morning == null) {
            writeInt(0)
        } else {
            writeInt(1)
            morning.writeToParcel(parcel, flags)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaySchema> = object : Parcelable.Creator<DaySchema> {
            // The five strings are written from non-null properties, so a parcel produced by
            // writeToParcel above yields non-null reads; each !! throws if the field order or the
            // parcel's source differs.
            override fun createFromParcel(parcel: Parcel): DaySchema = with(parcel) {
                DaySchema(
                        afternoon = if (readInt() == 0) null else AfternoonSchema.CREATOR.createFromParcel(parcel),
                        country = readString()!!,
                        created = readString()!!,
                        modified = readString()!!,
                        id = readString()!!,
                        brand = readString()!!,
                        morning = if (readInt() == 0) null else MorningSchema.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DaySchema?> = arrayOfNulls(size)
        }
    }
}
