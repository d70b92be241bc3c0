/*
 * Holds a charge start time as text and a whole-number duration.
 */
package unnamed

data class ChargeDefaultSettingsDomain(
    val chargeTimeStart: String,
    val chargeDuration: Int,
)
