/*
 * Carries price data between Android components as a Parcelable. Each nullable Float is written
 * behind a 1 or 0 presence flag, and ParcelCreator rebuilds the object by reading fields in
 * exactly the order writeToParcel wrote them.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ZePriceUiModel(
    val priceHT: Float? = null,
    val priceTTC: Float? = null,
    val currency: String? = null,
    val countryCode: String? = null,
    val priceInfo: String? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing 12.5f gives 1 followed by 12.5f, while null gives just 0. priceHT is written
        // before priceTTC, and the reader follows that same order.
        priceHT?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        priceTTC?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        out.writeString(currency)
        out.writeString(countryCode)
        out.writeString(priceInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZePriceUiModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ZePriceUiModel> {
        override fun createFromParcel(parcel: Parcel) =
            ZePriceUiModel(
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readFloat()
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readFloat()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ZePriceUiModel>(size)
    }
}
