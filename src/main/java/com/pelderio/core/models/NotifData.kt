/*
 * Pairs a title key with an optional list of actions and writes it to a Parcel by hand. Each
 * NotifAction's own parcel format is nested inline by calling its writeToParcel directly, with no
 * class name written. createFromParcel must mirror writeToParcel field for field.
 */
package com.pelderio.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NotifData(
    val titleKey: String,
    val actions: List<NotifAction>? = null
) : Parcelable {

    /**
     * Builds the single-action case: messageKey becomes titleKey, and the three action fields
     * become a one-element list.
     */
    constructor(
        messageKey: String,
        actionButtonTextKey: String,
        destination: String?,
        notifActionType: NotifActionType
    ) : this(
        messageKey,
        listOf(
            NotifAction(
                actionButtonTextKey = actionButtonTextKey,
                destination = destination,
                notifActionType = notifActionType
            )
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleKey)
        val actions = this.actions
        // Presence flag, then size, then each action
        if (actions == null) {
            // A 0 flag keeps a null list apart from an empty one, which is written as 1 then size
            // 0 and read back as an empty list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifData> {
        override fun createFromParcel(parcel: Parcel): NotifData {
            val titleKey = parcel.readString()
            val actions: ArrayList<NotifAction>?
            if (parcel.readInt() == 0) {
                actions = null
            } else {
                val size = parcel.readInt()
                actions = ArrayList(size)
                repeat(size) {
                    actions.add(NotifAction.CREATOR.createFromParcel(parcel))
                }
            }
            return NotifData(
                titleKey = titleKey!!,
                actions = actions
            )
        }

        override fun newArray(size: Int): Array<NotifData?> {
            return arrayOfNulls(size)
        }
    }
}
