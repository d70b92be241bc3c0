/*
 * Holds one charging session's readings as an immutable value. Every field is nullable and
 * defaults to null, so a missing reading stays distinct from zero.
 */
package unnamed

data class ChargeDomain(
    val chargeBatteryLevelRecovered: Int? = null,
    val chargeDuration: Int? = null,
    val chargeEndBatteryLevel: Int? = null,
    val chargeEndDate: String? = null,
    val chargeEndStatus: String? = null,
    val chargePower: String? = null,
    val chargeStartBatteryLevel: Int? = null,
    val chargeStartDate: String? = null,
    val chargeStartInstantaneousPower: Int? = null,
    val chargeEndInstantaneousPower: Int? = null,
    val chargeEndAutonomy: Int? = null,
    val chargeEnergyRecovered: Double? = null,
    val chargeStartTimestamp: Long? = null,
)
