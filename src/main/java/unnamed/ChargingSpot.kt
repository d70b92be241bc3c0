/*
 * Holds one charging station as an immutable value: position, availability, connectors, opening
 * information, contact and operator details. Each field can be left out when building it, and the
 * custom text form lists them all.
 */
package unnamed

import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse

/**
 * Every property has a default, so ChargingSpot() gives all 21 nullable fields as null and the
 * five Boolean flags as false. The generated equals, hashCode and copy still cover all 26
 * constructor properties.
 */
data class ChargingSpot(
    val id: String? = null,
    val availabilityStatus: ChargingSpotResponse.ChargingAvailabilityStatus? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val address: AddressDomain2? = null,
    val distance: Int? = null,
    val connectors: List<ConnectorDomain>? = null,
    val opening: String? = null,
    val isOpen24: Boolean? = null,
    val isOperatorActive: Boolean? = null,
    val openingTimes: Map<Int, String>? = null,
    val readableName: String? = null,
    val contact: ContactDomain? = null,
    val notes: String? = null,
    val openHourNotes: List<ChargingSpotResponse.OpeningSlot>? = null,
    val isOpen: Boolean = false,
    val isFullDay: Boolean = false,
    val stationImages: List<String>? = null,
    val isFreeCharge: Boolean? = null,
    val operatorLogo: String? = null,
    val isStatic: Boolean = false,
    val containsRFIDReader: Boolean = false,
    val containsPNCCapable: Boolean = false,
    val operatorCompanyId: Int? = null,
    val lastDynamicChange: String? = null
) {

    /**
     * Replaces the generated toString. The output starts with "ChargeDomain(", not the class name,
     * lists the fields in declaration order, and shows absent values as "null".
     */
    override fun toString(): String =
        "ChargeDomain(id=$id, availabilityStatus=$availabilityStatus, latitude=$latitude, longitude=$longitude, " +
            "name=$name, address=$address, distance=$distance, connectors=$connectors, opening=$opening, " +
            "isOpen24=$isOpen24, isOperatorActive=$isOperatorActive, openingTimes=$openingTimes, " +
            "readableName=$readableName, contact=$contact, notes=$notes, openHourNotes=$openHourNotes, " +
            "isOpen=$isOpen, isFullDay=$isFullDay, stationImages=$stationImages, isFreeCharge=$isFreeCharge, " +
            "operatorLogo=$operatorLogo, isStatic=$isStatic, containsRFIDReader=$containsRFIDReader, " +
            "containsPNCCapable=$containsPNCCapable, operatorCompanyId=$operatorCompanyId, " +
            "lastDynamicChange=$lastDynamicChange)"
}
