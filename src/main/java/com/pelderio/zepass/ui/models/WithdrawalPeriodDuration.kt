/*
 * Pairs an integer amount with a unit string and makes the pair Parcelable; the value is written
 * before the unit and read back in the same order.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

data class WithdrawalPeriodDuration(
    val value: Int,
    val unit: String
): Parcelable {
    /**
     * The !! makes reading throw if the unit string comes back null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(),  parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalPeriodDuration> {
        override fun createFromParcel(parcel: Parcel): WithdrawalPeriodDuration {
            return WithdrawalPeriodDuration(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawalPeriodDuration?> {
            return arrayOfNulls(size)
        }
    }
}
