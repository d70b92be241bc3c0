/*
 * Holds one contact channel's active flag, type and check state, and passes it between Android
 * components as a Parcelable whose read and write orders mirror each other.
 */
package com.pelderio.personrepo.sharedmodels

import android.os.Parcel
import android.os.Parcelable

data class ContactChannel(
    val isActive: Boolean = false,
    val type: String?,
    val channelCommunicationCheckState: ChannelCommunicationCheckState = ChannelCommunicationCheckState.DEFAULT
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them: the flag byte, the type string,
     * then the serialized check state.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readSerializable() as ChannelCommunicationCheckState
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as a byte, 1 or 0; on reading, any nonzero byte becomes true.
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(type)
        parcel.writeSerializable(channelCommunicationCheckState)
    }

    companion object CREATOR : Parcelable.Creator<ContactChannel> {
        override fun createFromParcel(parcel: Parcel): ContactChannel {
            return ContactChannel(parcel)
        }

        override fun newArray(size: Int): Array<ContactChannel?> {
            return arrayOfNulls(size)
        }
    }
}
