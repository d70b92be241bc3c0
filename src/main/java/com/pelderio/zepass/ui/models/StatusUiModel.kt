/*
 * Parcelable record of a service provider's id, name and acceptance status, all nullable strings
 * with null defaults.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StatusUiModel(val serviceProviderId: String? = null, val serviceProviderName: String? = null, val acceptanceStatus: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format. createFromParcel reads the same three strings by
     * position, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serviceProviderId)
        out.writeString(serviceProviderName)
        out.writeString(acceptanceStatus)
    }

    class StatusUiModelCreator : Parcelable.Creator<StatusUiModel> {
        override fun createFromParcel(parcel: Parcel): StatusUiModel {
            return StatusUiModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<StatusUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusUiModel> = StatusUiModelCreator()
    }
}
