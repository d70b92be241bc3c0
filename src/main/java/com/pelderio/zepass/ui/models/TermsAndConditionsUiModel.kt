/*
 * Carries one terms-and-conditions record for a service provider and makes it Parcelable by hand,
 * so it can be passed in Bundles or Intents. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. The nullable Int is written as a 0/1 flag, followed by the
 * value only when it is present.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TermsAndConditionsUiModel(
    val hostingType: String? = null,
    val url: String? = null,
    val version: String? = null,
    val dateTime: String? = null,
    val serviceProviderId: Int? = null,
    val serviceProviderName: String? = null,
    val serviceType: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hostingType)
        out.writeString(url)
        out.writeString(version)
        out.writeString(dateTime)
        // A presence flag precedes the nullable provider id
        if (serviceProviderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(serviceProviderId)
        }
        out.writeString(serviceProviderName)
        out.writeString(serviceType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditionsUiModel> =
            object : Parcelable.Creator<TermsAndConditionsUiModel> {
                override fun createFromParcel(parcel: Parcel): TermsAndConditionsUiModel {
                    // Arguments are read in the order they were written: four strings, then the
                    // flag. A flag of 0 yields a null id; any other flag reads the next int.
                    return TermsAndConditionsUiModel(
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TermsAndConditionsUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
