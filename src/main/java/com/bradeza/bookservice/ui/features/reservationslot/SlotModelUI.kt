/*
 * Holds one reservation slot's UI data and writes it into an Android Parcel by hand. writeToParcel
 * writes type, date, hours, day list and slot in a fixed order, and SlotModelUICreator reads them
 * back in that same order, so both sides must change together. Each nullable field is preceded by
 * a 0 or 1 presence flag.
 */
package com.bradeza.bookservice.ui.features.reservationslot

import android.os.Parcel
import android.os.Parcelable

data class SlotModelUI(
    var type: BookServiceAppointmentTypeEnum? = BookServiceAppointmentTypeEnum.UNKNOWN,
    var date: String? = null,
    var hours: HoursModelUI = HoursModelUI(),
    var dayInt: ArrayList<Int> = ArrayList(),
    var slot: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotModelUI> = SlotModelUICreator()

    }

    class SlotModelUICreator : Parcelable.Creator<SlotModelUI> {
        /**
         * The type is rebuilt from its enum name with valueOf, so a name that is not in
         * BookServiceAppointmentTypeEnum throws here.
         */
        override fun createFromParcel(parc: Parcel) =
            SlotModelUI(
                if (parc.readInt() == 0) null else BookServiceAppointmentTypeEnum.valueOf(
                    parc.readString()!!
                ),
                parc.readString(),
                HoursModelUI.CREATOR.createFromParcel(parc),
                arrayListOf<Int>().also { list -> for (i in 0 until parc.readInt()) list.add(parc.readInt()) },
                if (parc.readInt() == 0) null else parc.readInt()
            )

        override fun newArray(size: Int): Array<SlotModelUI?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parc: Parcel, flags: Int) {
        // Writes flag 1 and then the enum name, or flag 0 alone when type is null.
        type?.run {
            parc.writeInt(1)
            parc.writeString(this.name)
        } ?: parc.writeInt(0)
        parc.writeString(date)
        // The hours use HoursModelUI's own layout, which HoursModelUI.CREATOR reads at the same
        // position.
        hours.writeToParcel(parc, flags)
        dayInt.let {
            parc.writeInt(it.size)
            it.forEach { parc.writeInt(it) }
        }
        slot?.run {
            parc.writeInt(1)
            parc.writeInt(this)
        } ?: parc.writeInt(0)
    }
}
