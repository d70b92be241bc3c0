/*
 * Pairs an optional plug type with a selection flag and writes both to a Parcel by hand.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.maps.data.models.PlugFilterEnum

/**
 * isSelected is a var that is part of the data class constructor, so changing it after creation
 * also changes equals and hashCode.
 */
@Keep
data class PlugUiModel(val plugType: PlugFilterEnum? = null, var isSelected: Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PlugUiModel> {
        override fun createFromParcel(parcel: Parcel): PlugUiModel {
            return PlugUiModel(
                if (parcel.readInt() == 0) null else PlugFilterEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlugUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is stored as a presence flag plus the enum name, and createFromParcel reads
        // them back in the same order through valueOf.
        if (plugType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(plugType.name)
        }
        out.writeInt(if (isSelected) 1 else 0)
    }
}
