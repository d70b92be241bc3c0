/*
 * Holds one connector's display data and decides, from payable, isFreeCharge and the tariff's
 * currency code, whether a price status is shown and whether the connector can be clicked. It is
 * Parcelable, so writeToParcel and CREATOR must write and read the same fields in the same order,
 * with a presence flag before the nullable Boolean and before the nested tariff.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Currency
import java.util.Locale

@Keep
data class ConnectorUiModel(
    val id: String,
    val name: String? = null,
    val speed: String? = null,
    val mode: String? = null,
    val externalId: String? = null,
    val status: String? = null,
    val priceStatusLabel: String = "",
    val isFreeCharge: Boolean? = null,
    val payable: Boolean = false,
    val tariff: TariffUiModel? = null
) : Parcelable {

    /**
     * Returns false only when the tariff has a three-letter currency that, once uppercased,
     * matches an available ISO code. For example, "eur" gives false, while a missing tariff, a
     * missing currency or "EURO" gives true.
     */
    private fun checkCurrency(): Boolean {/** Sin ISO para el Currency set disponibles **/
        tariff?.currency?.let { currency ->
            if (currency.length == 3 && Currency.getAvailableCurrencies().any { it.currencyCode == currency.uppercase(Locale.getDefault()) }) {
                return false
            }
        }
        return true
    }

    /**
     * Shows the status (returns false) only for a payable connector that is either free or has a
     * valid currency. A null isFreeCharge always hides it, and so does any connector that is not
     * payable.
     */
    fun shouldHidePriceStatus(): Boolean {
        if (payable) {
            if(isFreeCharge == null) {
                return true
            }
            if (isFreeCharge == true || checkCurrency() == false) {
                return false
            }
        }
        return true
    }

    /**
     * A null isFreeCharge is not clickable; only an explicit false is.
     */
    fun isClickable(): Boolean = payable && isFreeCharge == false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectorUiModel> = object : Parcelable.Creator<ConnectorUiModel> {
            override fun createFromParcel(source: Parcel): ConnectorUiModel {
                return ConnectorUiModel(
                    id = source.readString()!!,
                    name = source.readString(),
                    speed = source.readString(),
                    mode = source.readString(),
                    externalId = source.readString(),
                    status = source.readString(),
                    priceStatusLabel = source.readString()!!,
                    isFreeCharge = if (source.readInt() != 0) source.readInt() != 0 else null,
                    payable = source.readInt() != 0,
                    tariff = if (source.readInt() != 0) TariffUiModel.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<ConnectorUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(speed)
        parcel.writeString(mode)
        parcel.writeString(externalId)
        parcel.writeString(status)
        parcel.writeString(priceStatusLabel)
        if (isFreeCharge != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFreeCharge) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (payable) 1 else 0)
        if (tariff != null) {
            parcel.writeInt(1)
            tariff.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
