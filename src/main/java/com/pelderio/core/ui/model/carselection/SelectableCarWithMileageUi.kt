/*
 * Carries one selectable car's identity, display text, image and mileage data as a Parcelable, so
 * it can be written to a Parcel and rebuilt from it. writeToParcel and the private Parcel
 * constructor must use exactly the same field order and encoding. CREATOR sends every unparcel
 * through that constructor.
 */
package com.pelderio.core.ui.model.carselection

import android.os.Parcel
import android.os.Parcelable

data class SelectableCarWithMileageUi(
    val isElectric: Boolean = false,
    val vin: String? = null,
    val immat: String? = null,
    val modelName: String? = null,
    val dynamicMileage: Int? = null,
    val manualMileage: Long? = null,
    val displayedManualMileage: Long? = null,
    val mileageFormatted: String? = null,
    val mileageUnit: String? = null,
    val brand: String? = null,
    val imageUrl: String? = null,
    val hasCockpit: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableCarWithMileageUi> =
            object : Parcelable.Creator<SelectableCarWithMileageUi> {
                override fun createFromParcel(source: Parcel): SelectableCarWithMileageUi =
                    SelectableCarWithMileageUi(source)

                override fun newArray(size: Int): Array<SelectableCarWithMileageUi?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as an int: 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isElectric) 1 else 0)
        dest.writeString(vin)
        dest.writeString(immat)
        dest.writeString(modelName)
        // Each nullable number is written with a presence flag first, so null survives the round
        // trip. For example, 1200 writes 1 and then 1200, while null writes only 0.
        if (dynamicMileage != null) {
            dest.writeInt(1)
            dest.writeInt(dynamicMileage)
        } else {
            dest.writeInt(0)
        }
        if (manualMileage != null) {
            dest.writeInt(1)
            dest.writeLong(manualMileage)
        } else {
            dest.writeInt(0)
        }
        if (displayedManualMileage != null) {
            dest.writeInt(1)
            dest.writeLong(displayedManualMileage)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(mileageFormatted)
        dest.writeString(mileageUnit)
        dest.writeString(brand)
        dest.writeString(imageUrl)
        dest.writeInt(if (hasCockpit) 1 else 0)
    }

    /**
     * Arguments are read by position, in the order writeToParcel wrote them. Changing or adding a
     * field on only one side shifts every later read. Each nullable number reads its flag before
     * deciding whether to read a value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )
}
