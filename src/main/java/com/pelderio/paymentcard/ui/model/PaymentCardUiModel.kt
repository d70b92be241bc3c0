/*
 * Holds one payment card's display data and passes it between Android components as a Parcelable.
 * writeToParcel writes seven strings and then an Int. The secondary constructor, reached through
 * CREATOR.createFromParcel, reads them back in the same order. isChecked is never written, so
 * every card rebuilt from a parcel starts unchecked.
 */
package com.pelderio.paymentcard.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.dacia.mydacia.one.fr.R

data class PaymentCardUiModel(
    val cardId: String,
    val brand: String? = "",
    val expiryDate: String? = "",
    val orderCode: String? = "",
    val label: String? = "",
    val lastModifiedDate: String? = "",
    var expiryDateFormatted: String? = "",
    var cardImageId: Int? = R.drawable.ic_card_brand_generic,
    var isChecked: Boolean = false
) : Parcelable {
    /**
     * Reads must match the write order field for field. A null cardId becomes an empty string,
     * while the other strings may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        false,
    )

    /**
     * A null cardImageId is written as the generic brand drawable, so a round trip never yields a
     * null image id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(brand)
        parcel.writeString(expiryDate)
        parcel.writeString(orderCode)
        parcel.writeString(label)
        parcel.writeString(lastModifiedDate)
        parcel.writeString(expiryDateFormatted)
        // Read back by the Parcel constructor after the strings
        parcel.writeInt(cardImageId ?: R.drawable.ic_card_brand_generic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCardUiModel> {
        override fun createFromParcel(parcel: Parcel): PaymentCardUiModel {
            return PaymentCardUiModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCardUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
