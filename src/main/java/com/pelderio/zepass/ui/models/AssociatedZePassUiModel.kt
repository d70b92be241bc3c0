/*
 * Carries one evcoId with its providers, two optional URLs and an optional price, and writes them
 * into a Parcel by hand. writeToParcel and createFromParcel must keep the same order: id, provider
 * count, each provider, both URLs, then a 0/1 flag before the price.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AssociatedZePassUiModel(
    val evcoId: String,
    val providersInfo: MutableList<ProvidersInfo>,
    val plugsurfingUrl: String? = null,
    val rciUrl: String? = null,
    val zePriceUiModel: ZePriceUiModel? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(evcoId)
        // The count tells the reader how many provider records follow, so an empty list writes 0
        // and reads back empty.
        parcel.writeInt(providersInfo.size)
        providersInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(plugsurfingUrl)
        parcel.writeString(rciUrl)
        // A flag of 1 means price data follows, and 0 means it reads back as null.
        if(zePriceUiModel == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            zePriceUiModel.writeToParcel(parcel, flags)
        }
    }

    class AssociatedZePassUiModelCreator : Parcelable.Creator<AssociatedZePassUiModel> {
        override fun createFromParcel(parcel: Parcel): AssociatedZePassUiModel {
            val evcoId = parcel.readString()
            val size = parcel.readInt()
            val providersInfo = ArrayList<ProvidersInfo>(size)
            for (i in 0 until size) {
                providersInfo.add(ProvidersInfo.CREATOR.createFromParcel(parcel))
            }
            // Arguments are evaluated in order, so the reads match the write order, and a null
            // evcoId throws here.
            return AssociatedZePassUiModel(
                evcoId!!,
                providersInfo,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0){
                    null
                }else{
                    ZePriceUiModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AssociatedZePassUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AssociatedZePassUiModel> = AssociatedZePassUiModelCreator()
    }
}
