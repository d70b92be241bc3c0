/*
 * Holds one optional ChargeScheduleData, which is null when none is given.
 */
package unnamed

data class ChargeScheduleLegacyDomain(val data: ChargeScheduleData? = null)
