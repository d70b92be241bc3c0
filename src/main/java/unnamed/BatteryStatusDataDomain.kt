/*
 * Battery status record; type, id and attributes each default to null.
 */
package unnamed

data class BatteryStatusDataDomain(
    val type: String? = null,
    val id: String? = null,
    val attributes: DashboardStatusAttributesDomain? = null,
)
