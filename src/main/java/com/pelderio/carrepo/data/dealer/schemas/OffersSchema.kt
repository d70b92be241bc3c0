/*
 * Holds a set of dealer offer flags plus the sbol string, filled from JSON under the @Json names
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order (onlinePayment, sbol,
 * onlineQuote, keyDrop, doorToDoor), because a parcel carries no field names.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class OffersSchema(
        @Json(name = "onlinePayment") val onlinePayment: Boolean? = false,
        @Json(name = "sbol") val sbol: String? = "",
        @Json(name = "onlineQuote") val onlineQuote: Boolean? = false,
        @Json(name = "keyDrop") val keyDrop: Boolean? = false,
        @Json(name = "doorToDoor") val doorToDoor: Boolean? = false
) : Parcelable {

    // Each nullable Boolean is written as a 0 (null) or 1 flag, followed by 1/0 for the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes a lone 0; the
            // reader depends on that missing second int to recognise null.
            if (onlinePayment != null) {
                writeInt(1)
                writeInt(if (onlinePayment) 1 else 0)
            } else {
                writeInt(0)
            }
            // Parcel.writeString accepts null, so a null sbol comes back as null rather than an
            // empty string.
            writeString(sbol)
            if (onlineQuote != null) {
                writeInt(1)
                writeInt(if (onlineQuote) 1 else 0)
            } else {
                writeInt(0)
            }
            if (keyDrop != null) {
                writeInt(1)
                writeInt(if (keyDrop) 1 else 0)
            } else {
                writeInt(0)
            }
            if (doorToDoor != null) {
                writeInt(1)
                writeInt(if (doorToDoor) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffersSchema> {
        override fun createFromParcel(parcel: Parcel): OffersSchema {
            val result =
                    parcel.run {
                        // Kotlin evaluates named arguments left to right, so each flag read runs
                        // before its value read and the ints are consumed in write order; a 0 flag
                        // skips the second read.
                        OffersSchema(
                                onlinePayment = if (readInt() == 0) null else readInt() != 0,
                                sbol = readString(),
                                onlineQuote = if (readInt() == 0) null else readInt() != 0,
                                keyDrop = if (readInt() == 0) null else readInt() != 0,
                                doorToDoor = if (readInt() == 0) null else readInt() != 0
                        )
                    }
            return result
        }

        override fun newArray(size: Int): Array<OffersSchema?> {
            return arrayOfNulls(size)
        }
    }
}
