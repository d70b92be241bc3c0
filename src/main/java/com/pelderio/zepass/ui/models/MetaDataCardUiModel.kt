/*
 * Wraps a single nullable appName string for passing through a Parcel, written and read as one
 * string.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MetaDataCardUiModel(
    val appName: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaDataCardUiModel> {
            // Only one string is read, matching the single writeString in writeToParcel.
            override fun createFromParcel(parcel: Parcel): MetaDataCardUiModel {
                return MetaDataCardUiModel(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MetaDataCardUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
