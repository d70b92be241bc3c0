/*
 * Pairs an optional power-charge filter value with a selection flag, both mutable, and parcels
 * them as a presence int, then the enum constant name when present, then isSelected as 0 or 1.
 * Reading rebuilds the constant with valueOf.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.maps.data.models.PowerChargeFilterEnum

@Keep
data class PowerChargeUIModel(
    var powerCharge: PowerChargeFilterEnum? = null,
    var isSelected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerChargeUIModel> = object : Parcelable.Creator<PowerChargeUIModel> {
            override fun createFromParcel(source: Parcel): PowerChargeUIModel {
                return PowerChargeUIModel(
                    powerCharge = if (source.readInt() != 0) PowerChargeFilterEnum.valueOf(source.readString()!!) else null,
                    isSelected = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PowerChargeUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (powerCharge != null) {
            parcel.writeInt(1)
            // The !! is needed because powerCharge is a var property, which Kotlin cannot
            // smart-cast after the null check.
            parcel.writeString(powerCharge!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
