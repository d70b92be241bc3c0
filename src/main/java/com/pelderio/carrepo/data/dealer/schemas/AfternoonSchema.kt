/*
 * Holds a dealer's afternoon closing and opening times, either of which may be missing. It writes
 * them to a Parcel with a presence flag before each nested object.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AfternoonSchema(
    @Json(name = "closingTime")
    val closingTime: ClosingTimeSchema?,
    @Json(name = "openingTime")
    val openingTime: OpeningTimeSchema?
) : Parcelable {
    /**
     * For each field, a 0 means null and a 1 means a nested object follows. createFromParcel reads
     * the flag and then the object in the same order, closing time first, so the two methods must
     * stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (closingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            closingTime.writeToParcel(parcel, flags)
        }

        if (openingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openingTime.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AfternoonSchema> {
        /**
         * Any nonzero flag is read as present, and only then is the nested creator asked to read
         * its fields.
         */
        override fun createFromParcel(parcel: Parcel): AfternoonSchema = AfternoonSchema(
            parcel.readInt().let { if (it == 0) null else ClosingTimeSchema.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else OpeningTimeSchema.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AfternoonSchema?> = arrayOfNulls(size)
    }
}
