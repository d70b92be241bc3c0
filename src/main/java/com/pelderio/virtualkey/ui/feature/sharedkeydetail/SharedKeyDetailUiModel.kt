/*
 * Holds the text and key state shown on a shared key detail screen, and implements Parcelable by
 * hand so the model can pass through a Parcel. writeToParcel writes all twelve fields as strings
 * in declaration order. CREATOR reads them back in that same order, so the two lists must always
 * change together.
 */
package com.pelderio.virtualkey.ui.feature.sharedkeydetail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SharedKeyDetailUiModel (
    val rid: String,
    val state: VkStateUiModel,
    val screenTitle: String,
    val name: String,
    val startDateLabel: String,
    val deleteKeyText: String,
    val keyState: String,
    val keyGuestAlertBanner: String,
    val endDateLabel: String,

    val startDateValue: String,
    val endDateValue: String,
    val shareSubtitle: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The state enum is written as its name. Fields are read back by position with no tags, so any
     * reordering here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rid)
        out.writeString(state.name)
        out.writeString(screenTitle)
        out.writeString(name)
        out.writeString(startDateLabel)
        out.writeString(deleteKeyText)
        out.writeString(keyState)
        out.writeString(keyGuestAlertBanner)
        out.writeString(endDateLabel)
        out.writeString(startDateValue)
        out.writeString(endDateValue)
        out.writeString(shareSubtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedKeyDetailUiModel> = object :
            Parcelable.Creator<SharedKeyDetailUiModel> {
            override fun createFromParcel(parcel: Parcel): SharedKeyDetailUiModel {
                // Each !! throws if a string is missing. VkStateUiModel.valueOf throws
                // IllegalArgumentException when the stored name matches no constant, for example
                // after a constant is renamed.
                return SharedKeyDetailUiModel(
                    parcel.readString()!!,
                    VkStateUiModel.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SharedKeyDetailUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
