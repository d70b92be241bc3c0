/*
 * Models a charging spot as read from JSON by Moshi's generated adapters, with every top-level
 * field nullable and defaulted so absent keys become null. The nested Address, Contact and
 * OpeningSlot types hold sub-objects. toUsability reduces the connectors' raw status strings to
 * one ChargingAvailabilityStatus by normalising each through convertStatus, searching the result
 * with checkConnectorAvailability, and mapping the match back through fromString.
 */
package renault.glue.kamareon.data.models.chargingspot

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.OCCUPIED
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.RESERVED
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.UNAVAILABLE
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.ChargingAvailabilityStatus.UNKNOWN
import renault.glue.kamareon.data.models.connector.Connector

@Keep
@JsonClass(generateAdapter = true)
data class ChargingSpotResponse(
    val provider: String? = null,
    val id: String? = null,
    val name: String? = null,
    val address: Address? = null,
    val contact: Contact? = null,
    val operatorCompanyId: Int? = null,
    val isFreeCharge: Boolean? = null,
    val openHourNotes: List<OpeningSlot>? = null,
    val totalParking: Int? = null,
    val isGreenPowerAvailable: Boolean? = null,
    val isPluginCharge: Boolean? = null,
    val isRoofed: Boolean? = null,
    val isReservable: Boolean? = null,
    val hasDynamicInfo: Boolean? = null,
    val isOpen24: Boolean? = null,
    val dynamicStatusSummary: String? = null,
    val isValidated: Boolean? = null,
    val isPrivate: Boolean? = null,
    val ownerCompanyId: Int? = null,
    val payable: List<String>? = null,
    val capabilities: List<String>? = null,
    val connectors: List<Connector>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isStoppable: Boolean? = null,
    val readableName: String? = null,
    val stationImages: List<String>? = null,
    var distance: Int? = null,
    val notes: String? = null,
    val operatorLogo: String? = null,
    val lastDynamicChange: String? = null
) {
    @JsonClass(generateAdapter = true)
    @Keep
    data class Address(
        val street: String?,
        val city: String?,
        val zip: String?,
        val country: String?
    )

    @JsonClass(generateAdapter = true)
    @Keep
    data class Contact(
        val phone: String?
    )

    /**
     * times and days are non-null, so the generated adapter rejects a slot where either is missing
     * or null.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class OpeningSlot(
        val times: List<String>,
        val days: List<String>
    )

    /**
     * Returns the normalised status itself when any connector matches it, otherwise null; null or
     * empty connectors also give null. Example: statuses Occupied and Available become Unavailable
     * and Available, so a search for Available returns "Available".
     */
    private fun checkConnectorAvailability(
        connectors: List<Connector>?,
        status: String
    ): String? =
        connectors?.map { convertStatus(it.status) }?.firstOrNull {
            it == status
        }

    // Maps a connector status to Available, Unavailable (occupied or reserved) or Unknown
    private fun  convertStatus(status: String?): String {
        // Matching here is case-sensitive, unlike fromString: "occupied", null, Offline and
        // warning all fall through to Unknown.
        return when (status) {
            AVAILABLE.status -> {
                AVAILABLE.status
            }
            OCCUPIED.status, RESERVED.status -> {
                UNAVAILABLE.status
            }
            else -> {
                UNKNOWN.status
            }
        }
    }

    // Available if any connector is available, else unavailable if any is, else unknown
    fun toUsability(): ChargingAvailabilityStatus {
        // When no connector is available the search yields null, and fromString turns that null
        // into null.
        var toUsability = ChargingAvailabilityStatus.fromString(checkConnectorAvailability(connectors, AVAILABLE.status))
        if (toUsability == null) {
            // Unknown is never searched for, so connectors that are all unknown, or none at all,
            // end in the UNKNOWN fallback.
            toUsability = ChargingAvailabilityStatus.fromString(checkConnectorAvailability(connectors, UNAVAILABLE.status))
        }
        return toUsability ?: UNKNOWN
    }

    enum class ChargingAvailabilityStatus(val status: String) {
        AVAILABLE("Available"),
        UNAVAILABLE("Unavailable"),
        OCCUPIED("Occupied"),
        UNKNOWN("Unknown"),
        OFFLINE("Offline"),
        RESERVED("Reserved"),
        /**
         * Only this value is lowercase; fromString ignores case, so "Warning" still finds it.
         */
        WARNING("warning");

        companion object {
            /**
             * Case-insensitive lookup by status text, returning null for null or unmatched input.
             */
            fun fromString(value: String?): ChargingAvailabilityStatus? {
                return values().find {
                    it.status.equals(value, true)
                }
            }
        }
    }
}
