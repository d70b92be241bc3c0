/*
 * Holds one vehicle alert ready for display and makes it Parcelable by hand, so it can travel in a
 * Bundle or saved state. writeToParcel and the private Parcel constructor must handle the eleven
 * fields in the same order. The CREATOR companion is what the framework calls to rebuild an
 * instance through that constructor.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.pelderio.myrui.composable.ImageWithBadgeUiModel

data class VehicleAlertUiModel(
    val id : String,
    val level : Int,
    val createdAt : String,
    val code: String,
    val title : String,
    val description : String,
    val fullDescription : String,
    val guideUrl : String,
    val illustrationUrl : String,
    val icon : ImageWithBadgeUiModel,
    val isVisible : Boolean,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each !! throws if a null is
     * read at that slot, and reordering either side shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<ImageWithBadgeUiModel>(VehicleAlertUiModel::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(level)
        parcel.writeString(createdAt)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(fullDescription)
        parcel.writeString(guideUrl)
        parcel.writeString(illustrationUrl)
        parcel.writeParcelable(icon, flags)
        // The flag is stored as an int: true writes 1, false writes 0, and on read any non-zero
        // value becomes true.
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<VehicleAlertUiModel> {
        override fun createFromParcel(parcel: Parcel): VehicleAlertUiModel {
            return VehicleAlertUiModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleAlertUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
