/*
 * Holds a telephone type and value pair that Moshi reads through TelephoneSchemaJsonAdapter and
 * that Android parcels copy as two strings in a fixed order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TelephoneSchema(
        @Json(name = "type") val type: String = "",
        @Json(name = "value") val value: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(type)
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelephoneSchema> {
        override fun createFromParcel(parcel: Parcel): TelephoneSchema {
            // The !! assertions throw if the parcel yields null; writeToParcel writes the two
            // non-null properties in this same order.
            val result = parcel.run {
                TelephoneSchema(
                        type = readString()!!,
                        value = readString()!!
                )
            }
            return result
        }

        override fun newArray(size: Int): Array<TelephoneSchema?> {
            return arrayOfNulls(size)
        }
    }
}
