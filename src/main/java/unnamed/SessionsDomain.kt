/*
 * Holds one session record as an immutable value: identifiers, start and end times as strings,
 * durations as Int, and energy, battery and savings figures as Double.
 */
package unnamed

/**
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * named fields, and data-class equality compares all of them.
 */
data class SessionsDomain(
    val personId: String? = null,
    val contractId: String? = null,
    val vin: String? = null,
    val sessionId: String? = null,
    val evccId: String? = null,
    val peId: String? = null,
    val ocppTransactionId: String? = null,
    val startDateTime: String? = null,
    val endDateTime: String? = null,
    val totalSessionDuration: Int? = null,    
    val nonSmartChargeSessionDuration: Int? = null,
    val smartChargeSessionDuration: Int? = null,
    val socMinReachedDateTime: String? = null,
    val totalEnergyRecovered: Double? = null,
    val energyDischarged: Double? = null,
    val nonSmartEnergyRecovered: Double? = null,    
    val smartEnergyRecovered: Double? = null,
    val energyMobility: Double? = null,
    val sessionStartBatteryLevel: Double? = null,
    val sessionEndBatteryLevel: Double? = null,
    val co2Saving: Double? = null,
    val earnedFlexCoins: Double? = null,
    val status: String? = null,
    val errorCode: String? = null
)
