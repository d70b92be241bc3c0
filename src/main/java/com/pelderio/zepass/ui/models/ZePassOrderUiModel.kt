/*
 * Holds order details (provider, currency code, total and a transaction id) and parcels them.
 * Strings use writeString, which can store null. The nullable Double has its own presence flag.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

data class ZePassOrderUiModel(
    val provider: String? = null,
    val currencyCode: String,
    val total: Double? = null,
    val p97TxnId: String? = null
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(provider)
        out.writeString(currencyCode)
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(total)
        }
        out.writeString(p97TxnId)
    }

    companion object CREATOR : Parcelable.Creator<ZePassOrderUiModel> {
        override fun createFromParcel(parcel: Parcel): ZePassOrderUiModel {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // example, total 12.5 is read as the flag 1 and then 12.5. A null currencyCode makes
            // the !! throw.
            return ZePassOrderUiModel(parcel.readString(), parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ZePassOrderUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
