/*
 * Holds display data for one charging connector and derives from its payment fields whether it is
 * clickable and whether its price label is hidden. It writes itself to a Parcel by hand, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Currency
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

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
     * True when the currency is unusable: there is no tariff or no currency, the code is not three
     * letters, Currency.getInstance rejects it, or it is not among the available currencies. The
     * inner return exits the whole method directly. Example: "eur" uppercases to EUR and gives
     * false, while "EU" fails on length.
     */
    private fun checkCurrency(): Boolean {
        return tariff?.let {
            val currency = it.currency
            return currency?.let { currency ->
                // true when the currency is not a known 3-letter ISO 4217 code
                currency.length != 3 || try {
                    !Currency.getAvailableCurrencies().contains(
                        Currency.getInstance(
                            currency.uppercase(
                                Locale.getDefault()
                            )
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    true
                }
            } ?: true
        } ?: true
    }

    /**
     * A null isFreeCharge is not clickable, just like true.
     */
    fun isClickable() = payable && isFreeCharge == false

    /**
     * Returns false, which shows the label, only when the connector is payable, isFreeCharge is
     * known, and it is either true or paired with a valid currency. Example: payable, not free,
     * with USD gives false; payable with isFreeCharge null gives true.
     */
    fun shouldHidePriceStatus(): Boolean {
        if (payable) {
            val isFreeCharge = isFreeCharge ?: return true
            if (isFreeCharge || !checkCurrency()) {
                return false
            }
        }

        return true
    }

    companion object CREATOR : Parcelable.Creator<ConnectorUiModel> {
        override fun createFromParcel(parcel: Parcel): ConnectorUiModel {
            // Arguments are evaluated left to right, so each read lines up with the write order.
            return ConnectorUiModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcelableCreator<TariffUiModel>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ConnectorUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(speed)
        out.writeString(mode)
        out.writeString(externalId)
        out.writeString(status)
        out.writeString(priceStatusLabel)
        // A nullable Boolean takes a presence int first, then its value.
        if (isFreeCharge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFreeCharge) 1 else 0)
        }
        out.writeInt(if (payable) 1 else 0)
        // After its presence flag, the tariff writes its own fields.
        if (tariff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tariff.writeToParcel(out, flags)
        }
    }
}
