/*
 * Holds nullable province and fiscal-ID details plus a mutable selected country, and writes all
 * four to a Parcel as strings.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

data class FiscalUiModel(
    val provinceCode: String? = null,
    val provinceLabel: String? = null,
    val fiscalIdInfo: String? = null,
    var selectedCountry: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provinceCode)
        parcel.writeString(provinceLabel)
        parcel.writeString(fiscalIdInfo)
        parcel.writeString(selectedCountry)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android its static creator, which reads the four strings
     * back in the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<FiscalUiModel> {
        override fun createFromParcel(parcel: Parcel): FiscalUiModel {
            return FiscalUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FiscalUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
