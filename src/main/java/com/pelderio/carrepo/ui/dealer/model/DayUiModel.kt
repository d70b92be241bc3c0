/*
 * Holds one day's number, its formatted opening times and an open status, and writes them to and
 * reads them from an Android Parcel by hand.
 */
package com.pelderio.carrepo.ui.dealer.model

import android.os.Parcel
import android.os.Parcelable

data class DayUiModel(
    val dayNum: Int,
    val formattedDayTimes: String,
    var isOpenNow: OpenStatusEnum = OpenStatusEnum.UNKNOWN
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DayUiModel> = object : Parcelable.Creator<DayUiModel> {
            // Reads fields in the order writeToParcel writes them: int, times string, then status
            // name. Changing only one side would misread the parcel.
            override fun createFromParcel(parcel: Parcel): DayUiModel =
                DayUiModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    OpenStatusEnum.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<DayUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dayNum)
        parcel.writeString(formattedDayTimes)
        parcel.writeString(isOpenNow.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
