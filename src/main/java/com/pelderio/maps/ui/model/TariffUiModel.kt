/*
 * Holds a nullable currency code and an optional list of connector details. It is parcelled as the
 * currency string, then a presence flag, then the list size, then each item written by its own
 * writeToParcel. ConnectorUiModel reads this through TariffUiModel.CREATOR after its own flag, so
 * this layout must stay in step with that reader.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TariffUiModel(
    val currency: String?,
    val listConnectorDetails: List<ConnectorDetailsUiModel>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffUiModel> = object : Parcelable.Creator<TariffUiModel> {
            override fun createFromParcel(source: Parcel): TariffUiModel {
                val currency = source.readString()
                val listConnectorDetails = if (source.readInt() != 0) {
                    // The size read here sizes the ArrayList up front. An empty list writes flag 1
                    // and size 0, so it comes back as an empty list, not null.
                    val listSize = source.readInt()
                    val list = ArrayList<ConnectorDetailsUiModel>(listSize)
                    for (i in 0 until listSize) {
                        list.add(ConnectorDetailsUiModel.CREATOR.createFromParcel(source))
                    }
                    list
                } else {
                    null
                }
                return TariffUiModel(currency, listConnectorDetails)
            }

            override fun newArray(size: Int): Array<TariffUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        if (listConnectorDetails != null) {
            parcel.writeInt(1)
            parcel.writeInt(listConnectorDetails.size)
            for (item in listConnectorDetails) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
