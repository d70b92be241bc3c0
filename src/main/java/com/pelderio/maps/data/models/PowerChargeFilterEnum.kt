/*
 * Defines four power-level filter categories, each with a display label and drawable, and makes
 * them parcelable by constant name. The companion supplies the Parcelable CREATOR and builds one
 * UI item per category, all sharing one selection flag.
 */
package com.pelderio.maps.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel

@Keep
enum class PowerChargeFilterEnum(val value: String, val drawableImage: Int) : Parcelable {
    CAT_1("< 7kW", R.drawable.ic_filter_powerlevel_cat_1),
    CAT_2("7-23 kW", R.drawable.ic_filter_powerlevel_cat_2),
    CAT_3("23-51 kW", R.drawable.ic_filter_powerlevel_cat_3),
    CAT_4(">51 kW", R.drawable.ic_filter_powerlevel_cat_4);

    /**
     * Only the constant name goes into the parcel, and createFromParcel turns it back into the
     * constant with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object PowerChargeFilterFactory{

        @JvmField
        val CREATOR: Parcelable.Creator<PowerChargeFilterEnum> =  object : Parcelable.Creator<PowerChargeFilterEnum>{
            override fun createFromParcel(parcel: Parcel): PowerChargeFilterEnum {
                // A null name fails on !!, and a name matching no constant makes valueOf throw
                // IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PowerChargeFilterEnum?> {
                return arrayOfNulls(size)
            }

        }

        fun getListPowerCharge(isSelect: Boolean = false): List<PowerChargeUIModel> {
            val list: MutableList<PowerChargeUIModel> = mutableListOf()
            values().forEach {
                list.add(PowerChargeUIModel(it, isSelect))
            }
            return list
        }
    }



}
