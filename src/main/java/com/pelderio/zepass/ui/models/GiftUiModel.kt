/*
 * Stores a gift's amount, effect, balance and currency and moves them through a Parcel. The two
 * nullable Doubles are each written behind a 0/1 presence int, while the strings go straight
 * through because Parcel encodes null strings itself.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftUiModel(
    val amount: Double? = null,
    val effect: String? = null,
    val balance: Double? = null,
    val currency: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, amount 25.0 writes 1 then 25.0, while a null amount writes only 0, keeping
        // the reads aligned.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(effect)
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(balance)
        }
        out.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftUiModel> {
            // Reads in the same order as writeToParcel: marker and amount, effect, marker and
            // balance, currency.
            override fun createFromParcel(parcel: Parcel): GiftUiModel {
                return GiftUiModel(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<GiftUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
