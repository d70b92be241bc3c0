/*
 * Holds the display data for one transaction and writes its Parcelable form by hand, so it can be
 * passed between Android components. writeToParcel writes the eleven strings first. It then writes
 * each nullable coordinate as a 0/1 flag followed by its value, and finally the payment method
 * count followed by each method. The creator reads everything back in exactly the same order, so
 * adding, removing or reordering a field means changing both sides together.
 */
package com.pelderio.zepass.ui.feature.zepasstransactions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransactionUI(
    val cityStationName: String? = null,
    val amountCurrency: String? = null,
    val startDate: String? = null,
    val city: String? = null,
    val stationName: String? = null,
    val startTime: String? = null,
    val paymentType: String? = null,
    val duration: String? = null,
    val energyConsumed: String? = null,
    val street: String? = null,
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val paymentMethods: List<TransactionPaymentMethodUI> = listOf(),
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityStationName)
        dest.writeString(amountCurrency)
        dest.writeString(startDate)
        dest.writeString(city)
        dest.writeString(stationName)
        dest.writeString(startTime)
        dest.writeString(paymentType)
        dest.writeString(duration)
        dest.writeString(energyConsumed)
        dest.writeString(street)
        dest.writeString(country)
        // A flag is written before each coordinate because writeDouble cannot encode null. For
        // example, a null latitude writes only 0, while a latitude of 48.1 writes 1 and then 48.1.
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        // The count comes first so the reader knows how many nested entries follow, and an empty
        // list writes just 0.
        dest.writeInt(paymentMethods.size)
        paymentMethods.forEach {
            // Each method writes itself into the same parcel, so TransactionPaymentMethodUI's
            // creator must read back that same layout.
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionUI> = TransactionUICreator()

        class TransactionUICreator : Parcelable.Creator<TransactionUI> {
            override fun createFromParcel(source: Parcel): TransactionUI {
                return TransactionUI(
                    cityStationName = source.readString(),
                    amountCurrency = source.readString(),
                    startDate = source.readString(),
                    city = source.readString(),
                    stationName = source.readString(),
                    startTime = source.readString(),
                    paymentType = source.readString(),
                    duration = source.readString(),
                    energyConsumed = source.readString(),
                    street = source.readString(),
                    country = source.readString(),
                    latitude = if (source.readInt() == 0) null else source.readDouble(),
                    longitude = if (source.readInt() == 0) null else source.readDouble(),
                    paymentMethods = buildList {
                        // A count of 0 runs the loop zero times, which gives the same empty list
                        // as the default value.
                        repeat(source.readInt()) {
                            add(TransactionPaymentMethodUI.CREATOR.createFromParcel(source))
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<TransactionUI?> = arrayOfNulls(size)
        }
    }
}
