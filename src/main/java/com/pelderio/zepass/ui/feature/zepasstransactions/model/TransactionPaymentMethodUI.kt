/*
 * Carries a payment type and amount as strings between Android components, parceled by hand.
 * writeToParcel writes paymentType then amount, and the private Parcel constructor reads them back
 * in that same order, so the two must change together.
 */
package com.pelderio.zepass.ui.feature.zepasstransactions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransactionPaymentMethodUI(
        val paymentType: String,
        val amount: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentType)
        out.writeString(amount)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, the name the Android Parcelable framework
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionPaymentMethodUI> = object : Parcelable.Creator<TransactionPaymentMethodUI> {
            override fun createFromParcel(parcel: Parcel): TransactionPaymentMethodUI {
                return TransactionPaymentMethodUI(parcel)
            }

            override fun newArray(size: Int): Array<TransactionPaymentMethodUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null string read from the parcel fails the cast with an exception instead of giving a null
     * field.
     */
    private constructor(parcel: Parcel) : this(
            paymentType = parcel.readString() as String,
            amount = parcel.readString() as String
    )
}
