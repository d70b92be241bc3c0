/*
 * Holds display strings for one connector's title, price, days, time, date and convenience fee,
 * and makes them Parcelable by writing all six strings in declaration order and reading them back
 * in that order. Any of them may be null.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ConnectorDetailsUiModel(
    val title: String? = null,
    val price: String? = null,
    val days: String? = null,
    val time: String? = null,
    val date: String? = null,
    var convenienceFee: String? = null,
) : Parcelable {
    /**
     * The strings carry no keys, so reordering or adding a property means changing both this
     * constructor and writeToParcel identically.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(days)
        parcel.writeString(time)
        parcel.writeString(date)
        parcel.writeString(convenienceFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectorDetailsUiModel> {
        override fun createFromParcel(parcel: Parcel): ConnectorDetailsUiModel {
            return ConnectorDetailsUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ConnectorDetailsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
