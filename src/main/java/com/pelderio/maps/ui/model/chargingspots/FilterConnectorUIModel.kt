/*
 * Bundles an availability status, an optional connector list and two capability flags, and writes
 * them to a Parcel by hand. Each nullable field is preceded by an int flag, and the enum travels
 * as its name. Every connector is written by ConnectorUiModel's own writeToParcel, so reads must
 * follow the same order.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus

@Keep
data class FilterConnectorUIModel(
    val availabilityStatus: ChargingAvailabilityStatus? = null,
    val connectors: List<ConnectorUiModel>? = null,
    val containsRFIDReader: Boolean = false,
    val containsPNCCapable: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterConnectorUIModel> {

        override fun createFromParcel(parcel: Parcel) = FilterConnectorUIModel(
            if (parcel.readInt() == 0) null else ChargingAvailabilityStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else {
                // The size is read before the elements, so a null list and an empty list stay
                // distinct: null writes flag 0, and empty writes flag 1 then size 0.
                val size = parcel.readInt()
                ArrayList<ConnectorUiModel>(size).apply {
                    repeat(size) {
                        add(ConnectorUiModel.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterConnectorUIModel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        if (availabilityStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(availabilityStatus.name)
        }
        if (connectors == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(connectors.size)
            connectors.forEach { connector -> connector.writeToParcel(out, flags) }
        }
        writeInt(if (containsRFIDReader) 1 else 0)
        writeInt(if (containsPNCCapable) 1 else 0)
    }
}
