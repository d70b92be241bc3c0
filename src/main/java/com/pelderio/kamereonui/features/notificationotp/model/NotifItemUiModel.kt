/*
 * Holds a label and VIN with two optional flags and makes them Parcelable. writeToParcel and
 * createFromParcel must handle label, vin, isPhaseOne and isElectric in the same order. Each
 * Boolean is written as a presence int, 0 meaning null, and read back as null, true or false.
 */
package com.pelderio.kamereonui.features.notificationotp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelWriteUtils

@Keep
data class NotifItemUiModel(
    val label: String? = null,
    val vin: String? = null,
    val isPhaseOne: Boolean? = null,
    val isElectric: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.label)
        out.writeString(this.vin)
        val isPhaseOne = this.isPhaseOne
        if (isPhaseOne == null) {
            out.writeInt(0)
        } else {
            ParcelWriteUtils.writeIntAndBoolean(out, 1, isPhaseOne)
        }
        val isElectric = this.isElectric
        if (isElectric == null) {
            out.writeInt(0)
        } else {
            ParcelWriteUtils.writeIntAndBoolean(out, 1, isElectric)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotifItemUiModel> = object: Parcelable.Creator<NotifItemUiModel> {
            override fun createFromParcel(parcel: Parcel): NotifItemUiModel {
                val firstFrom2 = parcel.readString()
                val firstFrom3 = parcel.readString()
                // Both flag reads apply one rule: a leading 0 means null and no value int follows;
                // otherwise a nonzero value int means true. For example, ints 1, 1 give true.
                val booleans = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val readInt = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return NotifItemUiModel(
                    firstFrom2,
                    firstFrom3,
                    booleans,
                    readInt
                )
            }

            override fun newArray(size: Int): Array<NotifItemUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
