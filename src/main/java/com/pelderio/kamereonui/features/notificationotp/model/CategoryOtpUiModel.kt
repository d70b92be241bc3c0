/*
 * Carries one notification category with its channels and two optional flags, and makes it
 * Parcelable. writeToParcel writes the fields in a fixed order, and createFromParcel reads them
 * back in that same order and passes them to the constructor positionally. Each nullable Boolean
 * is stored as a presence int, 0 meaning null, which the reader expects to be followed by the
 * value as an int. This way null, true and false each survive the round trip.
 */
package com.pelderio.kamereonui.features.notificationotp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelWriteUtils

@Keep
data class CategoryOtpUiModel(
    val categoryKey: String? = null,
    val categoryTitle: String? = null,
    val status: String? = null,
    val channels: List<String>? = null,
    val name: String? = null,
    var isChecked: Boolean? = false,
    var isElectric: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.categoryKey)
        out.writeString(this.categoryTitle)
        out.writeString(this.status)
        out.writeStringList(this.channels)
        out.writeString(this.name)
        // Copied to a local because the property is a var, which lets the null check smart-cast.
        val isChecked = this.isChecked
        if (isChecked == null) {
            out.writeInt(0)
        } else {
            ParcelWriteUtils.writeIntAndBoolean(out, 1, isChecked)
        }
        val isElectric = this.isElectric
        if (isElectric == null) {
            out.writeInt(0)
        } else {
            ParcelWriteUtils.writeIntAndBoolean(out, 1, isElectric)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryOtpUiModel> = object: Parcelable.Creator<CategoryOtpUiModel> {
            override fun createFromParcel(parcel: Parcel): CategoryOtpUiModel {
                val firstFrom2 = parcel.readString()
                val firstFrom3 = parcel.readString()
                val firstFrom4 = parcel.readString()
                val firstFrom5 = parcel.createStringArrayList()
                val firstFrom6 = parcel.readString()
                // A flag of 0 yields null without reading further; otherwise the next int is the
                // value, with nonzero meaning true. For example, ints 1 then 0 give false.
                val booleans = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // Same encoding as the line above, written with the test reversed.
                val readInt = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return CategoryOtpUiModel(
                    firstFrom2,
                    firstFrom3,
                    firstFrom4,
                    firstFrom5,
                    firstFrom6,
                    booleans,
                    readInt
                )
            }

            override fun newArray(size: Int): Array<CategoryOtpUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
