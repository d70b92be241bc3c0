/*
 * Holds the texts for one car maintenance step screen; information and imageResource may be null,
 * and only imageResource can be reassigned.
 */
package unnamed

data class CarMaintenanceStepWording(
    val step: Int = 0,
    val stepTitle: String,
    val title: String,
    val description: String,
    val information: String? = null,
    val buttonText: String,
    val documentTitleText: String,
    var imageResource: Int? = null,
)
