/*
 * Holds one charging spot for the map: its location, status, opening times and connectors, and it
 * can be written to and read back from an Android Parcel. The map side uses createIconFactory,
 * toLatLng and toMappableItem to place and draw the spot, and filter to decide whether it stays
 * visible. The three grouped connector lists default to subsets of connector, picked by status
 * when the model is built. writeToParcel and createFromParcel must handle the same fields in the
 * same order, because a Parcel is read back in sequence.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.android.gms.maps.model.LatLng

import java.util.Calendar

import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.OCCUPIED
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.OFFLINE
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.RESERVED
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.UNKNOWN

import unnamed.ChargeIconFactory
import unnamed.ChargingSpotFilterer
import unnamed.IconFactory
import unnamed.ItemFilter
import unnamed.MapItem
import unnamed.MappableItem
import unnamed.MarkerConfig
import unnamed.StationImage
import unnamed.getListConnectorsDependOnStatus
import unnamed.getOrKey

/**
 * UI model of a charging spot, shown and filtered on the map.
 * When not given, the available, unknown and unavailable connectors are derived from [connector] by status.
 */
@Keep
data class ChargeUiModel(
    val id: String? = null,
    val availabilityStatus: ChargingAvailabilityStatus? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val address: String? = null,
    val distance: String? = null,
    val contact: ContactUiModel? = null,
    val availableSpotsNumber: String? = null,
    val opening: String? = null,
    val isFullDay: Boolean = false,
    val isOperatorActive: Boolean = false,
    val openingTimes: Map<Int, String>? = null,
    val powerCharges: List<String>? = null,
    val readableName: String? = null,
    val notes: String? = null,
    val connector: List<ConnectorUiModel?>? = null,
    val availableConnector: List<ConnectorUiModel?>? = connector.getListConnectorsDependOnStatus(listOf(AVAILABLE.status)),
    val unknownConnector: List<ConnectorUiModel?>? = connector.getListConnectorsDependOnStatus(listOf(UNKNOWN.status, OFFLINE.status)),
    val unavailableConnector: List<ConnectorUiModel?>? = connector.getListConnectorsDependOnStatus(listOf(OCCUPIED.status, RESERVED.status)),
    val stationImages: List<StationImage> = listOf(),
    val isFreeCharge: Boolean? = null,
    val operatorLogo: String? = null,
    val isStatic: Boolean = false
): Parcelable, MapItem, ItemFilter {
    /**
     * The icon reflects the availability status, and a static spot gets isActive false.
     */
    override fun createIconFactory(): IconFactory {
        return ChargeIconFactory(availabilityStatus, isActive = !isStatic)
    }

    /**
     * Any filter that is not a ChargingSpotFilterUiModel, including null, keeps the spot.
     */
    override fun filter(filterData: Any?): Boolean {
        return if (filterData is ChargingSpotFilterUiModel) {
            val chargingSpotFilterer = ChargingSpotFilterer()
            // Comparing with true means a false or null result from the filterer both hide the
            // spot.
            chargingSpotFilterer.filterPlugsOnTheMap(filterData, this) == true
        } else {
            true
        }
    }

    /**
     * Returns "--" when there are no opening times or none for that day key.
     */
    fun getDayHours(day: Int): String = openingTimes?.get(day) ?: "--"

    /**
     * Builds the opening line from the wording map, looked up with getOrKey. A full-day spot
     * always shows the 24/7 text and ignores openingTimes.
     */
    fun getOpeningToday(wording: Map<String, String>): String {
        val openingWording = wording.getOrKey("poi_detail_open")
        return if (this.isFullDay)
            "$openingWording ${wording.getOrKey("generic_open_24_7")}"
        else {
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. On a Tuesday it gives
            // 3, so openingTimes[3] is used, and the map's keys must follow that numbering.
            val openingToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            // If today has no entry, the result is just "--" with no opening label.
            openingTimes?.get(openingToday)?.let { dayHours ->
                "$openingWording $dayHours"
            } ?: "--"
        }
    }

    /**
     * True for a full-day spot even when it has no times. An empty map on a spot that is not
     * full-day gives false.
     */
    fun shouldDisplayDayHours(): Boolean = isFullDay || !openingTimes.isNullOrEmpty()

    /**
     * Differs from shouldDisplayDayHours only for full-day spots. A full-day spot with times gives
     * false here and true there.
     */
    fun shouldDisplayOpeningHours(): Boolean = !isFullDay && !openingTimes.isNullOrEmpty()

    override fun toTitle(): String? {
        return name
    }

    /**
     * The local copies let the compiler smart-cast the nullable properties. If either coordinate
     * is null, the result is null.
     */
    override fun toLatLng(): LatLng? {
        val lat = latitude
        val lng = longitude
        if (lat != null && lng != null) {
            return LatLng(lat, lng)
        }
        return null
    }

    override fun toMappableItem(): MappableItem<MapItem> {
        val markerConfig = MarkerConfig()
        val lat = latitude
        val lng = longitude
        // With a missing coordinate the marker position is left unset, but the item is still
        // wrapped and returned.
        if (lat != null && lng != null) {
            markerConfig.position = LatLng(lat, lng)
        }

        return MappableItem(this, markerConfig)
    }

    // Nullable values are preceded by a presence flag: 1 when set, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go through writeString directly, since it encodes null itself and needs no
        // presence flag.
        parcel.writeString(id)
        if (availabilityStatus != null) {
            parcel.writeInt(1)
            // The enum is stored by name, and createFromParcel turns it back with valueOf.
            parcel.writeString(availabilityStatus.name)
        } else {
            parcel.writeInt(0)
        }
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(distance)
        if (contact != null) {
            parcel.writeInt(1)
            contact.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(availableSpotsNumber)
        parcel.writeString(opening)
        // Non-null Booleans take a single int, with 1 for true and 0 for false.
        parcel.writeInt((if (isFullDay) 1 else 0))
        parcel.writeInt((if (isOperatorActive) 1 else 0))
        // After the flag come the entry count and then day/hours pairs. For {2: "9-18"} the ints
        // and strings written are 1, 1, 2, "9-18".
        if (openingTimes != null) {
            parcel.writeInt(1)
            parcel.writeInt(openingTimes.size)
            for ((day, hours) in openingTimes) {
                parcel.writeInt(day)
                parcel.writeString(hours)
            }
        } else {
            parcel.writeInt(0)
        }
        // writeStringList encodes null itself, and createStringArrayList reads it back as null.
        parcel.writeStringList(powerCharges)
        parcel.writeString(readableName)
        parcel.writeString(notes)
        // Each connector list is written as a flag, a size, then a per-item flag, so null entries
        // inside the list survive the round trip.
        if (connector != null) {
            parcel.writeInt(1)
            parcel.writeInt(connector.size)
            for (item in connector) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // The derived lists are written as they are rather than rebuilt, and createFromParcel
        // passes them explicitly. Their defaults are therefore not re-run when reading.
        if (availableConnector != null) {
            parcel.writeInt(1)
            parcel.writeInt(availableConnector.size)
            for (item in availableConnector) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (unknownConnector != null) {
            parcel.writeInt(1)
            parcel.writeInt(unknownConnector.size)
            for (item in unknownConnector) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (unavailableConnector != null) {
            parcel.writeInt(1)
            parcel.writeInt(unavailableConnector.size)
            for (item in unavailableConnector) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // No presence flag is needed here because stationImages is non-null. An empty list writes
        // only a count of 0.
        parcel.writeInt(stationImages.size)
        stationImages.forEach { parcel.writeParcelable(it, flags) }
        // Three cases: null writes 0; false writes 1 then 0; true writes 1 then 1.
        if (isFreeCharge != null) {
            parcel.writeInt(1)
            parcel.writeInt((if (isFreeCharge) 1 else 0))
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(operatorLogo)
        // This is the last value written and must stay the last value read.
        parcel.writeInt((if (isStatic) 1 else 0))
    }

    /**
     * 0 marks that no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR provides the static CREATOR field that Android looks up to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ChargeUiModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ChargeUiModel {
            return ChargeUiModel(
                id = parcel.readString(),
                availabilityStatus = if (parcel.readInt() != 0) {
                    // The flag being set means a name was written, hence the non-null assertion.
                    // valueOf throws if that name is not a current enum constant.
                    ChargingAvailabilityStatus.valueOf(parcel.readString()!!)
                } else null,
                latitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                longitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                name = parcel.readString(),
                address = parcel.readString(),
                distance = parcel.readString(),
                contact = if (parcel.readInt() != 0) ContactUiModel.CREATOR.createFromParcel(parcel) else null,
                availableSpotsNumber = parcel.readString(),
                opening = parcel.readString(),
                isFullDay = parcel.readInt() != 0,
                isOperatorActive = parcel.readInt() != 0,
                openingTimes = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Keeps the written entry order, sized to the count read.
                    val times = LinkedHashMap<Int, String?>(size)
                    repeat(size) { times[parcel.readInt()] = parcel.readString() }
                    // The map is built with nullable values because readString returns String?.
                    // The unchecked cast fits it to the property's type.
                    times as Map<Int, String>
                } else null,
                powerCharges = parcel.createStringArrayList(),
                readableName = parcel.readString(),
                notes = parcel.readString(),
                connector = if (parcel.readInt() != 0) {
                    // Mirrors the write side: size first, then for each slot a flag deciding
                    // between a parsed connector and null.
                    val size = parcel.readInt()
                    ArrayList<ConnectorUiModel?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() != 0) ConnectorUiModel.CREATOR.createFromParcel(parcel) else null)
                        }
                    }
                } else null,
                availableConnector = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ConnectorUiModel?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() != 0) ConnectorUiModel.CREATOR.createFromParcel(parcel) else null)
                        }
                    }
                } else null,
                unknownConnector = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ConnectorUiModel?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() != 0) ConnectorUiModel.CREATOR.createFromParcel(parcel) else null)
                        }
                    }
                } else null,
                unavailableConnector = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ConnectorUiModel?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() != 0) ConnectorUiModel.CREATOR.createFromParcel(parcel) else null)
                        }
                    }
                } else null,
                stationImages = parcel.readInt().let { size ->
                    ArrayList<StationImage?>(size).apply {
                        repeat(size) {
                            // Station images are read with this class's class loader, so the
                            // StationImage type must be reachable from it.
                            add(parcel.readParcelable<StationImage>(ChargeUiModel::class.java.classLoader))
                        }
                    }
                } as List<StationImage>,
                isFreeCharge = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                operatorLogo = parcel.readString(),
                isStatic = parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of nulls of the requested length, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ChargeUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
