/*
 * Text for an alert: its title, description and action label.
 */
package unnamed

data class OtsAlertWording(
    val title: String,
    val alertDescription: String,
    val action: String,
)
