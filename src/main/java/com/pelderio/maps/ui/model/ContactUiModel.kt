/*
 * Wraps an optional phone number as a Parcelable, so it can go into a Bundle or Intent. The single
 * nullable string is written and read back directly, with no presence flag, because Parcel strings
 * carry null themselves.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContactUiModel(
    val phone: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactUiModel> = object : Parcelable.Creator<ContactUiModel> {
            override fun createFromParcel(source: Parcel): ContactUiModel {
                return ContactUiModel(
                    phone = source.readString()
                )
            }

            override fun newArray(size: Int): Array<ContactUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
    }
}
