/*
 * Makes one timeline entry of an order-tracking screen Parcelable by hand, so it can be put in a
 * Bundle or Intent. writeToParcel flattens the fields in a fixed order, and the CREATOR companion
 * rebuilds an instance by reading them back in that same order.
 */
package com.pelderio.core.ui.model.trackorder

import android.os.Parcel
import android.os.Parcelable

data class TimeLineUiModel(
    val title: String,
    var subTitle: String = "",
    var ctaLabel: String? = null,
    var ctaUrl: String? = null,
    var webviewTitle: String? = null,
    var trackingAction: String? = null,
    var statusCode: String = "",
    var timeLineStatus: TimeLineStatus,
    var timeLinePosition: TimeLinePosition,
    var completed: Boolean = false
) : Parcelable {

    /**
     * Field order here is the wire format, because createFromParcel reads by position, so adding,
     * removing or reordering a write needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(ctaLabel)
        parcel.writeString(ctaUrl)
        parcel.writeString(webviewTitle)
        parcel.writeString(trackingAction)
        parcel.writeString(statusCode)
        // Enums travel as their names and come back through valueOf, so renaming a constant breaks
        // parcels written under the old name.
        parcel.writeString(timeLineStatus.name)
        parcel.writeString(timeLinePosition.name)
        parcel.writeInt(if (completed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeLineUiModel> {
        override fun createFromParcel(parcel: Parcel): TimeLineUiModel {
            return TimeLineUiModel(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() as String,
                TimeLineStatus.valueOf(parcel.readString() as String),
                TimeLinePosition.valueOf(parcel.readString() as String),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TimeLineUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
