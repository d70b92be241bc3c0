/*
 * Pairs a map coordinate with an optional address and makes it Parcelable. Position is written
 * first, then address, and createFromParcel reads them back in that order.
 */
package com.pelderio.maps.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class PinnedPosition(var position: LatLng, var address: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(position, flags)
        dest.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<PinnedPosition> {

        override fun createFromParcel(parcel: Parcel): PinnedPosition {
            // The !! throws NullPointerException if the parcel held no position, because position
            // cannot be null.
            val loc: LatLng = (parcel.readParcelable(PinnedPosition::class.java.classLoader) as LatLng?)!!
            val add = parcel.readString()
            return PinnedPosition(loc, add)
        }

        override fun newArray(size: Int): Array<PinnedPosition?> {
            return arrayOfNulls(size)
        }
    }
}
