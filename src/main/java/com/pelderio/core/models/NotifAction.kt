/*
 * Carries one notification action and flattens it into a Parcel as three strings: the text key,
 * the optional destination and the enum constant's name. createFromParcel must read them in the
 * same order they are written.
 */
package com.pelderio.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NotifAction(
    val actionButtonTextKey: String,
    val destination: String?,
    val notifActionType: NotifActionType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionButtonTextKey)
        parcel.writeString(destination)
        parcel.writeString(notifActionType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifAction> {
        override fun createFromParcel(parcel: Parcel): NotifAction {
            // A null text key throws here, and valueOf throws for a name that no NotifActionType
            // constant has.
            return NotifAction(
                actionButtonTextKey = parcel.readString()!!,
                destination = parcel.readString(),
                notifActionType = NotifActionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NotifAction?> {
            return arrayOfNulls(size)
        }
    }
}
