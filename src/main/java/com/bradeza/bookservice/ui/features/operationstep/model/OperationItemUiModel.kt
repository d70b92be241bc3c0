/*
 * Holds one operation entry for a selectable list and flattens it to and from a Parcel by hand.
 * writeToParcel writes name, selected, electric and an optional enabled flag in a fixed order, and
 * CREATOR reads them back in that same order.
 */
package com.bradeza.bookservice.ui.features.operationstep.model

import android.os.Parcel
import android.os.Parcelable

data class OperationItemUiModel(
    val name: String? = null,
    var isSelected: Boolean = false,
    val isElectric: Boolean = false,
    var isEnabled: Boolean? = true
) : Parcelable
{
    class OperationItemUiModelCreator : Parcelable.Creator<OperationItemUiModel>
    {
        override fun createFromParcel(parcel: Parcel): OperationItemUiModel {
            // Reads in exactly the write order. A leading 0 means isEnabled was null; otherwise a
            // second int holds the value, so ints 1 then 0 give false.
            return OperationItemUiModel(name = parcel.readString(), isSelected = parcel.readInt() != 0, isElectric = parcel.readInt() != 0, isEnabled = if(parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OperationItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isElectric) 1 else 0)

        val enabled = isEnabled
        if (enabled == null) {
            out.writeInt(0)
        } else {
            // presence marker followed by the value
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationItemUiModel> = OperationItemUiModelCreator()
    }
}
