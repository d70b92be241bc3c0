/*
 * Groups the title, subtitle and error texts for a vehicle selection screen.
 */
package unnamed

data class VehicleSelectionWording(
    val title: String,
    val selectVehicleSubtitle: String,
    val error: String
)
