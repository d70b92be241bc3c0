/*
 * A route step point with address, charging, battery and opening-hour data, decoded from JSON by
 * Moshi with defaults for absent fields and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order and createFromParcel reads them back
 * positionally in that same order, so adding, removing or reordering a field must change both.
 * Nested lists hand each item to that item type's own parcel methods.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming the class, and generateAdapter makes Moshi
 * use a generated adapter instead of reflection.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StepPointsItem(

    @Json(name="consumed")
    val consumed: Double = 0.0,

    @Json(name="country")
    val country: String = "",

    @Json(name="distance")
    val distance: Int = 0,

    @Json(name="accessibility")
    val accessibility: String = "",

    @Json(name="city")
    val city: String = "",

    @Json(name="streetNumber")
    val streetNumber: String = "",

    @Json(name="chargingTime")
    val chargingTime: Int = 0,

    @Json(name="latitude")
    val latitude: Double = 0.0,

    @Json(name="postalCode")
    val postalCode: String = "",

    @Json(name="chargingStations")
    val chargingStations: List<ChargingStationsItem>?,

    @Json(name="openingHours")
    val openingHours: List<OpeningRule>?,

    @Json(name="open24x7")
    val openX: Boolean = false,

    @Json(name="departureBatteryLevel")
    val departureBatteryLevel: Double = 0.0,

    @Json(name="phoneNumber")
    val phoneNumber: String = "",

    @Json(name="arrivalBatteryLevel")
    val arrivalBatteryLevel: Double = 0.0,

    @Json(name="street")
    val street: String = "",

    @Json(name="nameOfPool")
    val nameOfPool: String = "",

    @Json(name="id")
    val id: String = "",

    @Json(name="availabilityStatus")
    val availabilityStatus: String = "",

    @Json(name="brand")
    val brand: String = "",

    @Json(name="longitude")
    val longitude: Double = 0.0
) : android.os.Parcelable {
    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild this type from a Parcel.
     */
    companion object CREATOR : android.os.Parcelable.Creator<StepPointsItem> {
        override fun createFromParcel(parcel: android.os.Parcel): StepPointsItem {
            // Arguments are positional in constructor order; each `!!` throws if a null string is
            // read, which writeToParcel never writes, since these fields are non-null.
            return StepPointsItem(
            parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    // Lists are stored as a presence flag, the size, then each item without per-item markers
                    if (parcel.readInt() == 0) null else {
                        // The size is read only after a non-zero presence flag, so a null list
                        // consumes a single int.
                        val size = parcel.readInt()
                        val list = ArrayList<ChargingStationsItem>(size)
                        for (i in 0 until size) {
                            // Each item consumes its own fields from the shared parcel, so every
                            // following read depends on ChargingStationsItem reading back exactly
                            // what it wrote.
                            list.add(ChargingStationsItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<OpeningRule>(size)
                        for (i in 0 until size) {
                            list.add(OpeningRule.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
        )
        }

        override fun newArray(size: Int): Array<StepPointsItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags value is passed unchanged to each nested item.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            with(out){
                writeDouble(consumed)
                writeString(country)
                writeInt(distance)
                writeString(accessibility)
                writeString(city)
                writeString(streetNumber)
                writeInt(chargingTime)
                writeDouble(latitude)
                writeString(postalCode)
                // A null list writes just 0; a list of two stations writes 1, 2, then two item
                // records.
                if(chargingStations == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(chargingStations.size)
                    for (item in chargingStations) {
                        item.writeToParcel(this, flags)
                    }
                }
                if(openingHours == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(openingHours.size)
                    for (item in openingHours) {
                        item.writeToParcel(this, flags)
                    }
                }
                writeInt(if(openX) 1 else 0)
                writeDouble(departureBatteryLevel)
                writeString(phoneNumber)
                writeDouble(arrivalBatteryLevel)
                writeString(street)
                writeString(nameOfPool)
                writeString(id)
                writeString(availabilityStatus)
                writeString(brand)
                // Longitude is written last and must stay the last value read in createFromParcel.
                writeDouble(longitude)
            }
    }
}
