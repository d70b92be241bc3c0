/*
 * Carries the display text and flags for the owner-profile screen as a Parcelable value, so it can
 * travel in a Bundle or Intent. writeToParcel and UiModelCreator.createFromParcel work as a pair:
 * the creator rebuilds the model by reading the fields back in exactly the order they were
 * written.
 */
package com.pelderio.virtualkey.ui.feature.manageownerprofile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ManageOwnerProfileUiModel(
    val rid: String,
    val screenTitle: String,
    val username: String,
    val keyStateText: String,
    val calibrateBlockTitle: String,
    val calibrateBlockText: String,
    val calibrateBlockButtonWording: String,
    val isCalibrateBlockButtonEnabled: Boolean,
    val isDeleteKeyBlockEnabled: Boolean,
    val deleteKeyText: String,
    val hasNoKey: Boolean,
    val addKeyButtonWording: String,
    val vkFaqTitle: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the parcel format; adding, removing or reordering a field needs the same
     * change in createFromParcel, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rid)
        out.writeString(screenTitle)
        out.writeString(username)
        out.writeString(keyStateText)
        out.writeString(calibrateBlockTitle)
        out.writeString(calibrateBlockText)
        out.writeString(calibrateBlockButtonWording)
        // Booleans are stored as ints, 1 for true and 0 for false, and on reading any nonzero
        // value counts as true.
        out.writeInt(if (isCalibrateBlockButtonEnabled) 1 else 0)
        out.writeInt(if (isDeleteKeyBlockEnabled) 1 else 0)
        out.writeString(deleteKeyText)
        out.writeInt(if (hasNoKey) 1 else 0)
        out.writeString(addKeyButtonWording)
        out.writeString(vkFaqTitle)
    }

    companion object {
        @JvmField
        val CREATOR = UiModelCreator()
    }

    class UiModelCreator : Parcelable.Creator<ManageOwnerProfileUiModel> {
        /**
         * Each !! throws NullPointerException when a string slot reads back null, so a parcel with
         * missing text fails here instead of producing a model with null fields.
         */
        override fun createFromParcel(parcel: Parcel) = ManageOwnerProfileUiModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!, // add key button title
            parcel.readString()!! // vk FAQ title
        )

        override fun newArray(size: Int): Array<ManageOwnerProfileUiModel?> = arrayOfNulls(size)
    }
}
