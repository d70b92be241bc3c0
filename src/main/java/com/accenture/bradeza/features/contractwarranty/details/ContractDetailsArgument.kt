/*
 * Parcelable carrier of a contract's image URL, description and marketing teaser, passed to the
 * contract details screen. writeToParcel and createFromParcel must keep the same field order:
 * imageUrl, description, marketingTeaser.
 */
package com.accenture.bradeza.features.contractwarranty.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContractDetailsArgument(
        val imageUrl: String,
        val description: String,
        val marketingTeaser: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(description)
        dest.writeString(marketingTeaser)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractDetailsArgument> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ContractDetailsArgument> {

        override fun createFromParcel(parcel: Parcel): ContractDetailsArgument {
            // The non-null assertions hold because writeToParcel always writes three non-null
            // strings. A parcel written any other way would throw here.
            val imageUrl = parcel.readString()!!
            val description = parcel.readString()!!
            val marketingTeaser  = parcel.readString()!!

            return ContractDetailsArgument(imageUrl, description, marketingTeaser)
        }

        override fun newArray(size: Int): Array<ContractDetailsArgument?> {
            return arrayOfNulls(size)
        }
    }
}
