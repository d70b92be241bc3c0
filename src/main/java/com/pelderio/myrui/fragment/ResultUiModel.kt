/*
 * Holds the image, texts and error of a result screen. writeToParcel writes them in field order,
 * and CREATOR reads them back in that same order.
 */
package com.pelderio.myrui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class ResultUiModel(
    @DrawableRes val imageResId: Int = -1,
    val title: String = "",
    val description: String = "",
    val btnAction: String = "",
    val error: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResultUiModel> {
        /**
         * Every string field is non-null and is written as such, so the !! reads hold for parcels
         * made by writeToParcel. An imageResId of -1, the default, passes through unchanged.
         */
        override fun createFromParcel(parcel: Parcel) = ResultUiModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ResultUiModel?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageResId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(btnAction)
        parcel.writeString(error)
    }
}
