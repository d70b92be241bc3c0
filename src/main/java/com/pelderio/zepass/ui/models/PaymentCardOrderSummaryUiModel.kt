/*
 * Carries a payment card's id, label and brand as a Parcelable so it can be passed in a Bundle or
 * Intent. The three strings go into the parcel one after another with no names, so writeToParcel
 * and createFromParcel must keep the same field order.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardOrderSummaryUiModel(var cardId: String? = null,
                                           var cardLabel: String? = null,
                                           var cardBrand: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so an unset field is written as null and comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
        out.writeString(cardLabel)
        out.writeString(cardBrand)
    }

    class PaymentCardOrderSummaryUiModelCreator : Parcelable.Creator<PaymentCardOrderSummaryUiModel> {
        override fun createFromParcel(parcel: Parcel): PaymentCardOrderSummaryUiModel {
            return PaymentCardOrderSummaryUiModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentCardOrderSummaryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCardOrderSummaryUiModel> = PaymentCardOrderSummaryUiModelCreator()
    }
}
