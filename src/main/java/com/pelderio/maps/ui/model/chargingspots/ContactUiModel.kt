/*
 * Carries an optional phone number through a Parcel as one string. The creator reads back exactly
 * what writeToParcel stores, and readString gives null when null was written.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContactUiModel(
    val phone: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContactUiModel> {
        override fun createFromParcel(parcel: Parcel): ContactUiModel {
            return ContactUiModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phone)
    }
}
