/*
 * Parcelable record for a provider with an integer id and an optional name and URL. The static
 * CREATOR rebuilds it on the receiving side.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProvidersInfo(val id: Int, val name: String? = null, val url: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(url)
    }

    class ProvidersInfoCreator : Parcelable.Creator<ProvidersInfo> {
        /**
         * readInt must come first because writeToParcel writes id with writeInt before the two
         * strings. If the order did not match, bytes would be read as the wrong type.
         */
        override fun createFromParcel(parcel: Parcel): ProvidersInfo {
            return ProvidersInfo(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProvidersInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvidersInfo> = ProvidersInfoCreator()
    }
}
