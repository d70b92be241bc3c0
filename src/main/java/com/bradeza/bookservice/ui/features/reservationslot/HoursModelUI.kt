/*
 * Holds an optional start and end hour as decimal floats and parcels them. Each value is written
 * as a flag, 0 for null and 1 otherwise, followed by the float only when present. createFromParcel
 * reads a flag, then reads a float only if that flag is nonzero. Start must come before end on
 * both sides.
 */
package com.bradeza.bookservice.ui.features.reservationslot

import android.os.Parcel
import android.os.Parcelable

data class HoursModelUI(var startTime: Float? = null, var endTime: Float? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HoursModelUI> {
            override fun createFromParcel(parcel: Parcel): HoursModelUI {
                return with(parcel) {
                    // E.g. a null start with an end of 9.5 writes 0, 1, 9.5 and reads back as
                    // HoursModelUI(null, 9.5F).
                    HoursModelUI(
                        if (readInt() == 0) null else readFloat(),
                        if (readInt() != 0) readFloat() else null
                    )
                }
            }

            override fun newArray(i: Int): Array<HoursModelUI?> {
                return arrayOfNulls(i)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            when (startTime) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeFloat(startTime!!)
                }
            }

            when (endTime) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeFloat(endTime!!)
                }
            }
        }

    }
}
