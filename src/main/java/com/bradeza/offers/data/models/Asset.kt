/*
 * Holds an asset's role, type and rendition list, read from JSON through Moshi's generated adapter
 * and passed between Android components as a Parcelable, with the Parcel constructor reading
 * fields in the order writeToParcel writes them.
 */
package com.bradeza.offers.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Asset(
    var assetRole: String?,
    var assetType: String?,
    var renditions: List<Rendition>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Rendition.CREATOR)
    ) {
    }

    /**
     * The order here must match the Parcel constructor: two strings, then the typed Rendition
     * list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetRole)
        parcel.writeString(assetType)
        parcel.writeTypedList(renditions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(parcel)
        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
