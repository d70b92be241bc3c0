/*
 * Holds one alternate place identifier and its scope, both nullable. As a Parcelable it can pass
 * between Android components by writing and reading the two strings in a fixed order.
 */
package com.bradeza.googleservices.models.findplace

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AltId(
    @Json(name = "place_id")
    val place_id: String?,
    @Json(name = "scope")
    val scope: String?
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * The order here must match the Parcel constructor, and a null string is written and read back
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(place_id)
        dest.writeString(scope)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AltId> = object : Parcelable.Creator<AltId> {
            override fun createFromParcel(source: Parcel): AltId = AltId(source)

            override fun newArray(size: Int): Array<AltId?> = arrayOfNulls(size)
        }
    }
}
