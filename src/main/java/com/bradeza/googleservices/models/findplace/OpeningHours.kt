/*
 * Holds whether a place is open now and parcels that flag as an int.
 */
package com.bradeza.googleservices.models.findplace

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OpeningHours(
    @Json(name = "open_now")
    val open_now: Boolean
) : Parcelable {

    /**
     * Only 1 decodes as true, and any other int, including 0, decodes as false.
     */
    constructor(source: Parcel) : this(1 == source.readInt())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 for true and 0 for false, the values the Parcel constructor
        // expects.
        dest.writeInt(if (open_now) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = object : Parcelable.Creator<OpeningHours> {
            override fun createFromParcel(source: Parcel): OpeningHours = OpeningHours(source)

            override fun newArray(size: Int): Array<OpeningHours?> = arrayOfNulls(size)
        }
    }
}
