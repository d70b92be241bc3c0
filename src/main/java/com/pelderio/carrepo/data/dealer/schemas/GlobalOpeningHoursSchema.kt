/*
 * Holds a week of opening hours as seven optional DaySchema values, one per weekday. It is read
 * from JSON through Moshi's generated adapter and passed between Android components as a
 * Parcelable. writeToParcel writes Monday to Sunday in that order, each as a flag (0 for null, 1
 * otherwise) followed by the day's own parcel data. CREATOR.createFromParcel reads the flags and
 * days back in the same order, so the two methods must change together. Every property defaults to
 * null, so a day missing from the JSON comes out as null.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GlobalOpeningHoursSchema(
    @Json(name = "MONDAY") val monday: DaySchema? = null,
    @Json(name = "TUESDAY") val tuesday: DaySchema? = null,
    @Json(name = "WEDNESDAY") val wednesday: DaySchema? = null,
    @Json(name = "THURSDAY") val thursday: DaySchema? = null,
    @Json(name = "FRIDAY") val friday: DaySchema? = null,
    @Json(name = "SATURDAY") val saturday: DaySchema? = null,
    @Json(name = "SUNDAY") val sunday: DaySchema? = null
) : Parcelable {
    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: if only monday is set, this writes 1, then Monday's data, then six 0s. The nested
     * writeToParcel must write exactly what DaySchema.CREATOR reads back, or every later day is
     * misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (monday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            monday.writeToParcel(dest, flags)
        }
        if (tuesday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tuesday.writeToParcel(dest, flags)
        }
        if (wednesday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wednesday.writeToParcel(dest, flags)
        }
        if (thursday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thursday.writeToParcel(dest, flags)
        }
        if (friday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            friday.writeToParcel(dest, flags)
        }
        if (saturday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            saturday.writeToParcel(dest, flags)
        }
        if (sunday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sunday.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GlobalOpeningHoursSchema> {
        override fun createFromParcel(parcel: Parcel): GlobalOpeningHoursSchema {
            // Kotlin evaluates the arguments left to right, so each readInt flag is read just
            // before its own day, in the order they were written. Swapping two lines would give
            // days to the wrong properties.
            return GlobalOpeningHoursSchema(
                if (parcel.readInt() == 0) null else DaySchema.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DaySchema.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DaySchema.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DaySchema.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DaySchema.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DaySchema.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DaySchema.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GlobalOpeningHoursSchema?> {
            return arrayOfNulls(size)
        }
    }

}
