/*
 * Pairs an optional plug filter type with a mutable selection flag and parcels both. The type goes
 * out as a presence int followed by its enum constant name and is rebuilt with valueOf, so
 * renaming a constant makes parcels written under the old name fail to read.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.maps.data.models.PlugFilterEnum

@Keep
data class PlugUiModel(val plugType: PlugFilterEnum? = null, var isSelected: Boolean = false) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlugUiModel> = object : Parcelable.Creator<PlugUiModel> {
            override fun createFromParcel(source: Parcel): PlugUiModel {
                return PlugUiModel(
                    plugType = if (source.readInt() != 0) PlugFilterEnum.valueOf(source.readString()!!) else null,
                    isSelected = source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PlugUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (plugType != null) {
            parcel.writeInt(1)
            parcel.writeString(plugType.name)
        } else {
            parcel.writeInt(0)
        }
        // isSelected is written last, after the type or its absent flag, which matches the order
        // the fields are read in.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
