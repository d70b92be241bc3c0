/*
 * Carries an order code and four URLs between Android components as a Parcelable. fromDomain
 * builds it from OrderUrls, and the parcel is written and read by hand. writeToParcel and
 * createFromParcel must use the same positional order: orderCode, worldPayWebViewUrl, successUrl,
 * failureUrl, cancelUrl.
 */
package com.pelderio.paymentcard.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.OrderUrls

@Keep
data class AddCardUrlsUiModel(
    val orderCode: String? = null,
    val worldPayWebViewUrl: String? = null,
    val successUrl: String? = null,
    val failureUrl: String? = null,
    val cancelUrl: String? = null
) : Parcelable {
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderCode)
        dest.writeString(worldPayWebViewUrl)
        dest.writeString(successUrl)
        dest.writeString(failureUrl)
        dest.writeString(cancelUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCardUrlsUiModel> = CardUrlsCreator()

        fun fromDomain(domain: OrderUrls) = AddCardUrlsUiModel(
            orderCode = domain.orderCode,
            worldPayWebViewUrl = domain.worldPayWebViewUrl,
            successUrl = domain.successUrl,
            failureUrl = domain.failureUrl,
            cancelUrl = domain.cancelUrl
        )
    }

    class CardUrlsCreator : Parcelable.Creator<AddCardUrlsUiModel> {
        override fun createFromParcel(parcel: Parcel): AddCardUrlsUiModel {
            // Fields are read by position, so constructor argument order must match the write
            // order. writeString and readString carry nulls through, so absent URLs stay null.
            return AddCardUrlsUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddCardUrlsUiModel?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
