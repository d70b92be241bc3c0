/*
 * Holds the display data for one charging spot and lets it act as a clusterable map marker, a
 * filterable item and a Parcelable. Unless passed explicitly, the three connector lists default to
 * subsets of connector selected by availability status when the object is constructed. The map
 * layer can call toLatLng, toMappableItem and createIconFactory to place and draw the marker,
 * while filter hands the decision to ChargingSpotFilterHelper when given a
 * ChargingSpotFilterUiModel. Parceling writes fields in a fixed order with int presence flags, and
 * CREATOR must read them back in exactly that order.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelderio.maps.ui.markers.MapIconFactory
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus
import java.util.Calendar
import unnamed.ChargingSpotFilterHelper
import unnamed.FilterableItem
import unnamed.IconFactory
import unnamed.MappableClusterItem
import unnamed.MappableItem
import unnamed.getListConnectorsDependOnStatus
import unnamed.getOrKey

/**
 * UI model for a charge spot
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
    val availableConnector: List<ConnectorUiModel?>? = connector.getListConnectorsDependOnStatus(
        listOf(ChargingAvailabilityStatus.AVAILABLE.status)
    ),
    val unknownConnector: List<ConnectorUiModel?>? = connector.getListConnectorsDependOnStatus(
        listOf(
            ChargingAvailabilityStatus.UNKNOWN.status,
            ChargingAvailabilityStatus.OFFLINE.status
        )
    ),
    val unavailableConnector: List<ConnectorUiModel?>? = connector.getListConnectorsDependOnStatus(
        listOf(
            ChargingAvailabilityStatus.OCCUPIED.status,
            ChargingAvailabilityStatus.RESERVED.status
        )
    ),
    val stationImages: List<Any> = emptyList(),
    val isFreeCharge: Boolean? = null,
    val operatorLogo: String? = null,
    val isStatic: Boolean = false,
    val containsRFIDReader: Boolean = false,
    val containsPNCCapable: Boolean = false,
    val operatorCompanyId: Int? = null,
    val isWarning: Boolean? = false,
    val lastTimeStationHasBeenUsed: String? = null,
) : Parcelable,
    MappableClusterItem,
    FilterableItem {

    /***
     * Return a LatLng from this item if latitude and longitude are not null
     *
     * @see LatLng
     * @return the latitude and longitude associated to this item
     * returns null if latitude or longitude are null
     */
    override fun toLatLng(): LatLng? {
        // Copying the nullable properties into locals lets the null checks below smart-cast them
        // to Double.
        val latitude = latitude
        val longitude = longitude
        // Both coordinates must be present, so latitude 48.8 with a null longitude gives null
        // rather than a partial position.
        return if (latitude == null || longitude == null) null else LatLng(latitude, longitude)
    }

    /**
     * Return a MappableItem with a MarkerOptions positioned at this item's coordinates
     *
     * @see MarkerOptions
     * @see MappableItem
     */
    override fun toMappableItem(): MappableItem<MappableClusterItem> {
        // With a missing coordinate the MarkerOptions is still returned, just without a position
        // set.
        val markerOptions = MarkerOptions()
        val latitude = latitude
        val longitude = longitude
        if (latitude != null && longitude != null) markerOptions.position(LatLng(latitude, longitude))
        return MappableItem(this, markerOptions)
    }

    /***
     * Return title of this marker name
     * @return title of this marker name
     */
    override fun toTitle(): String? = name

    // Compares the same fields that hashCode combines, so equal objects always hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeUiModel) return false

        if (id != other.id) return false
        if (availabilityStatus != other.availabilityStatus) return false
        // Casting to Any? makes the comparison use Double.equals instead of IEEE comparison, so
        // NaN equals NaN and 0.0 differs from -0.0, matching how Double.hashCode treats those
        // values.
        if (latitude as Any? != other.latitude as Any?) return false
        if (longitude as Any? != other.longitude as Any?) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (distance != other.distance) return false
        if (contact != other.contact) return false
        if (availableSpotsNumber != other.availableSpotsNumber) return false
        if (opening != other.opening) return false
        if (isFullDay != other.isFullDay) return false
        if (isOperatorActive != other.isOperatorActive) return false
        if (openingTimes != other.openingTimes) return false
        if (powerCharges != other.powerCharges) return false
        if (readableName != other.readableName) return false
        if (notes != other.notes) return false
        if (connector != other.connector) return false
        if (availableConnector != other.availableConnector) return false
        if (unknownConnector != other.unknownConnector) return false
        if (unavailableConnector != other.unavailableConnector) return false
        if (stationImages != other.stationImages) return false
        if (isFreeCharge != other.isFreeCharge) return false
        if (operatorLogo != other.operatorLogo) return false
        if (isStatic != other.isStatic) return false
        if (containsRFIDReader != other.containsRFIDReader) return false
        if (containsPNCCapable != other.containsPNCCapable) return false
        if (operatorCompanyId != other.operatorCompanyId) return false
        if (isWarning != other.isWarning) return false
        if (lastTimeStationHasBeenUsed != other.lastTimeStationHasBeenUsed) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so null fields still
        // contribute, and each step folds in the next field as 31 * result + fieldHash.
        var result = id.hashCode()
        result = 31 * result + availabilityStatus.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + contact.hashCode()
        result = 31 * result + availableSpotsNumber.hashCode()
        result = 31 * result + opening.hashCode()
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (if (isFullDay) 1 else 0)
        result = 31 * result + (if (isOperatorActive) 1 else 0)
        result = 31 * result + openingTimes.hashCode()
        result = 31 * result + powerCharges.hashCode()
        result = 31 * result + readableName.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + connector.hashCode()
        result = 31 * result + availableConnector.hashCode()
        result = 31 * result + unknownConnector.hashCode()
        result = 31 * result + unavailableConnector.hashCode()
        result = 31 * result + stationImages.hashCode()
        result = 31 * result + isFreeCharge.hashCode()
        result = 31 * result + operatorLogo.hashCode()
        result = 31 * result + (if (isStatic) 1 else 0)
        result = 31 * result + (if (containsRFIDReader) 1 else 0)
        result = 31 * result + (if (containsPNCCapable) 1 else 0)
        result = 31 * result + operatorCompanyId.hashCode()
        result = 31 * result + isWarning.hashCode()
        result = 31 * result + lastTimeStationHasBeenUsed.hashCode()
        return result
    }

    /**
     * To filter charging plugs based on user's filters
     */
    override fun filter(filterData: Any?): Boolean {
        // Only a ChargingSpotFilterUiModel can hide this item; any other filterData, including
        // null, keeps it visible.
        return if (filterData is ChargingSpotFilterUiModel) {
            // Comparing the helper's result with true means any result other than true excludes
            // the item.
            ChargingSpotFilterHelper().filterPlugsOnTheMap(
                filterUiModelUiModel = filterData,
                model = this
            ) == true
        } else {
            true
        }
    }

    // Per-day hours are shown only for a spot that is not open all day and has at least one
    // opening entry; isFullDay true gives false here regardless of openingTimes.
    fun shouldDisplayOpeningHours(): Boolean = !isFullDay && openingTimes.isNullOrEmpty().not()
    // For example, isFullDay false with an empty or null openingTimes gives false, while isFullDay
    // true gives true even without any opening entries.
    fun shouldDisplayDayHours(): Boolean = isFullDay || openingTimes.isNullOrEmpty().not()
    // Builds the "open" line for today from the wording table, with the opening label and a space
    // as a prefix.
    fun getOpeningToday(wording: Map<String, String>): String {
        val openingWording =
            wording.getOrKey("poi_detail_open") + " "

        // An all-day spot ignores openingTimes and shows the 24/7 wording.
        return if (isFullDay) {
            openingWording + wording.getOrKey("generic_open_24_7")
        } else {
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so openingTimes keys must
            // use that numbering to match today.
            val currentDay = Calendar.getInstance().run {
                get(Calendar.DAY_OF_WEEK)
            }
            // A null map or no entry for today yields "--" without the opening label.
            openingTimes?.get(currentDay)?.let { openingWording + it } ?: "--"
        }
    }

    // Returns "--" both for a day absent from the map and for a null map.
    fun getDayHours(day: Int): String =
        openingTimes?.getOrDefault(day, "--") ?: "--"

    // A warning flag overrides the reported availability for the icon, and a spot is drawn as
    // payable whenever isStatic is false.
    override fun createIconFactory(): IconFactory {
        val chargingStationStatus =
            if (this.isWarning == true) {
                ChargingAvailabilityStatus.WARNING
            } else {
                this.availabilityStatus
            }
        return MapIconFactory(
            availabilityStatus = chargingStationStatus,
            isPayable = !this.isStatic
        )
    }

    // Every write here has a matching read in CREATOR.createFromParcel in the same position;
    // inserting, removing or reordering a field on one side only shifts all later reads.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // writeString stores null itself, so string fields need no separate presence flag.
        writeString(this@ChargeUiModel.id)
        // Nullable non-string values are preceded by 0 for null or 1 for present, and the value
        // follows only when the flag is 1.
        writeInt(if (this@ChargeUiModel.availabilityStatus == null) 0 else 1)
        this@ChargeUiModel.availabilityStatus?.let {
            // The enum is stored by constant name and rebuilt with valueOf, which throws
            // IllegalArgumentException for a name the enum does not declare.
            writeString(it.name)
        }
        writeInt(if (this@ChargeUiModel.latitude == null) 0 else 1)
        this@ChargeUiModel.latitude?.let {
            writeDouble(it)
        }
        writeInt(if (this@ChargeUiModel.longitude == null) 0 else 1)
        this@ChargeUiModel.longitude?.let {
            writeDouble(it)
        }
        writeString(this@ChargeUiModel.name)
        writeString(this@ChargeUiModel.address)
        writeString(this@ChargeUiModel.distance)
        writeInt(if (this@ChargeUiModel.contact == null) 0 else 1)
        // The contact is written inline through its own writeToParcel rather than writeParcelable,
        // so no class name is stored and the reader must call ContactUiModel.CREATOR directly.
        this@ChargeUiModel.contact?.writeToParcel(this, flags)
        writeString(this@ChargeUiModel.availableSpotsNumber)
        writeString(this@ChargeUiModel.opening)
        writeInt(if (this@ChargeUiModel.isFullDay) 1 else 0)
        writeInt(if (this@ChargeUiModel.isOperatorActive) 1 else 0)
        writeInt(if (this@ChargeUiModel.openingTimes == null) 0 else 1)
        // Layout is the entry count followed by key and value pairs in map iteration order; the
        // reader refills a LinkedHashMap, keeping that order.
        this@ChargeUiModel.openingTimes?.let {
            writeInt(it.size)
            for ((key, value) in it) {
                writeInt(key)
                writeString(value)
            }
        }
        // writeStringList records a null list distinctly, and createStringArrayList returns null
        // for it, so no extra flag is needed.
        writeStringList(this@ChargeUiModel.powerCharges)
        writeString(this@ChargeUiModel.readableName)
        writeString(this@ChargeUiModel.notes)
        writeInt(if (this@ChargeUiModel.connector == null) 0 else 1)
        // Layout is the list size, then for each element a 0 for a null entry or a 1 followed by
        // the connector's own parcel data.
        this@ChargeUiModel.connector?.let {
            writeInt(it.size)
            for (item in it) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
        }
        // The derived connector lists are written as they are, and the reader passes them to the
        // constructor explicitly, so their default computation is not rerun on reading.
        writeInt(if (this@ChargeUiModel.availableConnector == null) 0 else 1)
        this@ChargeUiModel.availableConnector?.let {
            writeInt(it.size)
            for (item in it) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
        }
        writeInt(if (this@ChargeUiModel.unknownConnector == null) 0 else 1)
        this@ChargeUiModel.unknownConnector?.let {
            writeInt(it.size)
            for (item in it) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
        }
        writeInt(if (this@ChargeUiModel.unavailableConnector == null) 0 else 1)
        this@ChargeUiModel.unavailableConnector?.let {
            writeInt(it.size)
            for (item in it) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
        }
        // Each element must implement Parcelable; the cast throws ClassCastException for any other
        // element.
        writeInt(this@ChargeUiModel.stationImages.size)
        for (parcelableItem in this@ChargeUiModel.stationImages) {
            writeParcelable(parcelableItem as Parcelable, flags)
        }
        // Nullable Booleans use two ints: the presence flag, then 1 or 0 for the value, giving
        // three distinct states.
        writeInt(if (this@ChargeUiModel.isFreeCharge == null) 0 else 1)
        this@ChargeUiModel.isFreeCharge?.let {
            writeInt(if (it) 1 else 0)
        }
        writeString(this@ChargeUiModel.operatorLogo)
        writeInt(if (this@ChargeUiModel.isStatic) 1 else 0)
        writeInt(if (this@ChargeUiModel.containsRFIDReader) 1 else 0)
        writeInt(if (this@ChargeUiModel.containsPNCCapable) 1 else 0)
        writeInt(if (this@ChargeUiModel.operatorCompanyId == null) 0 else 1)
        this@ChargeUiModel.operatorCompanyId?.let {
            writeInt(it)
        }
        writeInt(if (this@ChargeUiModel.isWarning == null) 0 else 1)
        this@ChargeUiModel.isWarning?.let {
            writeInt(if (it) 1 else 0)
        }
        writeString(this@ChargeUiModel.lastTimeStationHasBeenUsed)
    }

    // Returning 0 declares that the parcel contents hold no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Silences the unchecked casts used for openingTimes and stationImages during reading.
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Android looks up a static field named CREATOR on Parcelable classes, and JvmField
         * exposes this property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeUiModel> = object : Parcelable.Creator<ChargeUiModel> {
            // Reads every field in the order writeToParcel wrote it, using named arguments so each
            // read lands on the right parameter.
            override fun createFromParcel(parcel: Parcel): ChargeUiModel = parcel.run {
                ChargeUiModel(
                    id = readString(),
                    availabilityStatus = if (readInt() == 0) null else ChargingAvailabilityStatus.valueOf(
                        readString()!!
                    ),
                    latitude = if (readInt() == 0) null else readDouble(),
                    longitude = if (readInt() == 0) null else readDouble(),
                    name = readString(),
                    address = readString(),
                    distance = readString(),
                    contact = if (readInt() == 0) null else ContactUiModel.CREATOR.createFromParcel(
                        this
                    ),
                    availableSpotsNumber = readString(),
                    opening = readString(),
                    isFullDay = readInt() != 0,
                    isOperatorActive = readInt() != 0,
                    openingTimes = if (readInt() == 0) null else {
                        // The map was written as a count followed by that many key and value
                        // pairs.
                        val count = readInt()
                        val map = LinkedHashMap<Int, String?>(count)
                        repeat(count) {
                            map[readInt()] = readString()
                        }
                        // Values come from readString and are typed String?, so the map is cast to
                        // the non-null value type the constructor expects.
                        map as Map<Int, String>
                    },
                    powerCharges = createStringArrayList(),
                    readableName = readString(),
                    notes = readString(),
                    connector = if (readInt() == 0) null else {
                        // Each element is rebuilt from its own null flag, so null entries in the
                        // list come back as null entries.
                        val count = readInt()
                        val list = ArrayList<ConnectorUiModel?>(count)
                        repeat(count) {
                            list.add(
                                if (readInt() == 0) null
                                else ConnectorUiModel.CREATOR.createFromParcel(this)
                            )
                        }
                        list
                    },
                    availableConnector = if (readInt() == 0) null else {
                        val count = readInt()
                        val list = ArrayList<ConnectorUiModel?>(count)
                        repeat(count) {
                            list.add(
                                if (readInt() == 0) null
                                else ConnectorUiModel.CREATOR.createFromParcel(this)
                            )
                        }
                        list
                    },
                    unknownConnector = if (readInt() == 0) null else {
                        val count = readInt()
                        val list = ArrayList<ConnectorUiModel?>(count)
                        repeat(count) {
                            list.add(
                                if (readInt() == 0) null
                                else ConnectorUiModel.CREATOR.createFromParcel(this)
                            )
                        }
                        list
                    },
                    unavailableConnector = if (readInt() == 0) null else {
                        val count = readInt()
                        val list = ArrayList<ConnectorUiModel?>(count)
                        repeat(count) {
                            list.add(
                                if (readInt() == 0) null
                                else ConnectorUiModel.CREATOR.createFromParcel(this)
                            )
                        }
                        list
                    },
                    stationImages = mutableListOf<Any?>().apply {
                        repeat(readInt()) {
                            // The class loader of this class is passed so readParcelable can
                            // resolve the concrete class of each stored image.
                            add(readParcelable<Parcelable>(ChargeUiModel::class.java.classLoader))
                        }
                    } as List<Any>,
                    isFreeCharge = if (readInt() == 0) null else readInt() != 0,
                    operatorLogo = readString(),
                    isStatic = readInt() != 0,
                    containsRFIDReader = readInt() != 0,
                    containsPNCCapable = readInt() != 0,
                    operatorCompanyId = if (readInt() == 0) null else readInt(),
                    isWarning = if (readInt() == 0) null else readInt() != 0,
                    lastTimeStationHasBeenUsed = readString(),
                )
            }

            // Lets Android allocate typed arrays of this model, filled with nulls, when reading
            // arrays from a parcel.
            override fun newArray(size: Int): Array<ChargeUiModel?> = arrayOfNulls(size)
        }
    }
}
