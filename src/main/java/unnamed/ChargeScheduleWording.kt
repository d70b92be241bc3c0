/*
 * Groups five plain strings, named after charge schedule states, into one value.
 */
package unnamed

data class ChargeScheduleWording(
    val notProgrammed: String,
    val retrievingData: String,
    val dataNotAvailable: String,
    val notAvailableAndClickable: String,
    val dataPrivacyActivated: String
)
