/*
 * Holds the display texts for a car's characteristics, from brand and model through VIN,
 * registration and radio code, as plain strings.
 */
package unnamed

data class CarCharacteristicsWording(
    val title: String,
    val brand: String,
    val model: String,
    val exterior: String,
    val dashboard: String,
    val upholstery: String,
    val commissioningDate: String,
    val energy: String,
    val gearbox: String,
    val version: String,
    val vin: String,
    val registration: String,
    val radioCode: String
)
