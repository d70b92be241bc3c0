/*
 * Holds a morning period as an optional closing time and opening time. It is parsed from JSON by
 * its generated adapter and passed on as a Parcelable. The parcel holds closingTime first and
 * openingTime second, each behind a 0/1 presence flag, and createFromParcel reads them in the same
 * order. Neither property has a default, so every caller must supply both values, even if they are
 * null.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MorningSchema(
    @Json(name = "closingTime") val closingTime: ClosingTimeSchema?,
    @Json(name = "openingTime") val openingTime: OpeningTimeSchema?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag lets the reader tell a null value from a written one; without it, createFromParcel
     * could not tell whether nested data follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (closingTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            closingTime.writeToParcel(dest, flags)
        }
        if (openingTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openingTime.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MorningSchema> {
        override fun createFromParcel(parcel: Parcel): MorningSchema {
            return MorningSchema(
                if (parcel.readInt() == 0) null else ClosingTimeSchema.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OpeningTimeSchema.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MorningSchema?> {
            return arrayOfNulls(size)
        }
    }

}
