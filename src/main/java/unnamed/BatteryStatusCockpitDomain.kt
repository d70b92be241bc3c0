/*
 * Wraps optional battery status data, which is null unless the caller provides some.
 */
package unnamed

data class BatteryStatusCockpitDomain(
    val data: BatteryStatusDataDomain? = null,
)
