/*
 * Carries a pass's identifiers, linked card, voucher and balance data between Android components
 * as a Parcelable. writeToParcel writes every field in constructor order, and ParcelCreator,
 * reached through CREATOR, reads them back in that same order. The two sides must change together,
 * because a parcel holds no field names.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ZePassUIModel(
    val zePassId: String,
    val associatedCreditCardLabel: String? = null,
    val evcoId: String,
    val associatedCreditCardId: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null,
    val zePassLabel: String? = null,
    val isLinkedCreditCardExpired: Boolean = false,
    val associatedVoucherCode: String? = null,
    val disabled: Boolean = true,
    val balance: Double? = null,
    val currency: String? = null,
    val formattedBalance: String? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zePassId)
        out.writeString(associatedCreditCardLabel)
        out.writeString(evcoId)
        out.writeString(associatedCreditCardId)
        out.writeString(createdDate)
        out.writeString(lastModifiedDate)
        out.writeString(zePassLabel)
        // Booleans are stored as the ints 1 or 0 and read back as "not zero", so disabled = true
        // is written as 1 and restored as true.
        out.writeInt(if (isLinkedCreditCardExpired) 1 else 0)
        out.writeString(associatedVoucherCode)
        out.writeInt(if (disabled) 1 else 0)
        // A nullable Double goes in with a flag first: 1 and then the value, or 0 alone. The
        // reader reads the double only after a non-zero flag, which keeps currency and
        // formattedBalance aligned in both cases.
        balance?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        out.writeString(currency)
        out.writeString(formattedBalance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZePassUIModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ZePassUIModel> {
        override fun createFromParcel(parcel: Parcel) =
            ZePassUIModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ZePassUIModel>(size)
    }
}
