/*
 * Holds an activity entry with birId and description defaulting to "" and an optional dmdId. Moshi
 * decodes it from JSON, and it is passed between Android components as a Parcelable in the fixed
 * order birId, dmdId, description.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DealerActivitiesItemSchema(
        @Json(name = "birId")
        val birId: String = "",

        @Json(name = "dmdId")
        val dmdId: String? = null,

        @Json(name = "description")
        val description: String = ""
) :  Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(birId)
        writeString(dmdId)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerActivitiesItemSchema> = object : Parcelable.Creator<DealerActivitiesItemSchema> {
            // writeString accepts null, so dmdId round-trips as null. birId and description come
            // from non-null properties and are asserted with !!.
            override fun createFromParcel(parcel: Parcel): DealerActivitiesItemSchema = with(parcel) {
                DealerActivitiesItemSchema(
                        birId = readString()!!,
                        dmdId = readString(),
                        description = readString()!!
                )
            }

            override fun newArray(size: Int): Array<DealerActivitiesItemSchema?> = arrayOfNulls(size)
        }
    }
}
