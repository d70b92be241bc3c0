/*
 * Packs two nullable URL strings into a Parcelable so they can travel between Android components.
 * writeToParcel and createFromParcel use the same fixed order.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PrivacyPolicyUiModel(val plugsurfingUrl: String?, val rciUrl: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(plugsurfingUrl)
        out.writeString(rciUrl)
    }

    class PrivacyPolicyUiModelCreator : Parcelable.Creator<PrivacyPolicyUiModel> {
        /**
         * Reads in the order writeToParcel wrote, plugsurfingUrl first and then rciUrl. Swapping
         * the order on either side would silently swap the two URLs.
         */
        override fun createFromParcel(parcel: Parcel): PrivacyPolicyUiModel {
            return PrivacyPolicyUiModel(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrivacyPolicyUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyPolicyUiModel> = PrivacyPolicyUiModelCreator()
    }
}
