/*
 * Carries one route stop (address, coordinates, charging details, opening rules and battery levels
 * on arrival and departure) and makes it Parcelable by hand so it can pass between Android
 * components. A Parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order with the same types. Adding, removing or reordering a
 * field means changing both. Nested list items are written and read by their own writeToParcel and
 * CREATOR.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.pelderio.maps.data.datasource.network.schema.benomad.ChargingStationsItem
import com.pelderio.maps.data.datasource.network.schema.benomad.OpeningRule

@Keep
data class StepPoints(
    val id: String = "",
    val distance: Int = 0,
    val streetNumber: String = "",
    val street: String = "",
    val city: String = "",
    val postalCode: String = "",
    val country: String = "",
    val address: String = "",
    val accessibility: String = "",
    val chargingTime: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val chargingStations: List<ChargingStationsItem>?,
    val openingHours: List<OpeningRule>?,
    val openX: Boolean = false,
    val departureBatteryLevel: Double = 0.0,
    val phoneNumber: String = "",
    val arrivalBatteryLevel: Double = 0.0,
    val nameOfPool: String = "",
    val availabilityStatus: String = "",
    val brand: String = ""
) : Parcelable {
    /**
     * Returns 0 to report no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(distance)
        parcel.writeString(streetNumber)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeString(address)
        parcel.writeString(accessibility)
        parcel.writeInt(chargingTime)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // Lists are written as a presence flag, then the size, then each item
        if(chargingStations == null) {
            // A null list writes only the flag 0. An empty list writes 1 and then size 0, so null
            // and empty stay distinct after a round trip.
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(chargingStations.size)
            for (item in chargingStations) {
                // Each item appends its own fields straight after the size, with no length prefix,
                // so the reader must consume exactly these bytes before the next field.
                item.writeToParcel(parcel, flags)
            }
        }
        if(openingHours == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(openingHours.size)
            for (item in openingHours) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The Boolean is stored as an Int, and the reader treats any non-zero value as true.
        parcel.writeInt(if(openX) 1 else 0)
        parcel.writeDouble(departureBatteryLevel)
        parcel.writeString(phoneNumber)
        parcel.writeDouble(arrivalBatteryLevel)
        parcel.writeString(nameOfPool)
        parcel.writeString(availabilityStatus)
        parcel.writeString(brand)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepPoints> = object : Parcelable.Creator<StepPoints> {
            // Reads must follow writeToParcel's order exactly. The !! throws NullPointerException
            // if readString returns null. The writer only writes non-null Strings, so a parcel
            // made by writeToParcel never triggers it.
            override fun createFromParcel(parcel: Parcel) = StepPoints(
                id = parcel.readString()!!,
                distance = parcel.readInt(),
                streetNumber = parcel.readString()!!,
                street = parcel.readString()!!,
                city = parcel.readString()!!,
                postalCode = parcel.readString()!!,
                country = parcel.readString()!!,
                address = parcel.readString()!!,
                accessibility = parcel.readString()!!,
                chargingTime = parcel.readInt(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                chargingStations = if(parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The stored size is used as the initial capacity.
                    val list = ArrayList<ChargingStationsItem>(size)
                    for (i in 0 until size) {
                        // Items are read one after another from the same parcel, so they are read
                        // before the openingHours flag, as they were written.
                        list.add(ChargingStationsItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                openingHours = if(parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<OpeningRule>(size)
                    for (i in 0 until size) {
                        list.add(OpeningRule.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                openX = parcel.readInt() != 0,
                departureBatteryLevel = parcel.readDouble(),
                phoneNumber = parcel.readString()!!,
                arrivalBatteryLevel = parcel.readDouble(),
                nameOfPool = parcel.readString()!!,
                availabilityStatus = parcel.readString()!!,
                brand = parcel.readString()!!
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<StepPoints>(size)
        }
    }
}
