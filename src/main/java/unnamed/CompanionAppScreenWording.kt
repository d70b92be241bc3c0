/*
 * Holds the display texts for the companion app screen.
 */
package unnamed

data class CompanionAppScreenWording(
    val title: String,
    val unlockTitle: String,
    val calendarTitle: String
)
