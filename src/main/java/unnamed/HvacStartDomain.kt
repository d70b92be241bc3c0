/*
 * Carries an HVAC start request: action, target temperature and an optional start time, all
 * nullable.
 */
package unnamed

data class HvacStartDomain(
    val action: String?,
    val targetTemperature: Double?,
    val startDateTime: String? = null
)
