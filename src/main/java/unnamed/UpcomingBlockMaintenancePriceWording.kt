/*
 * Holds the text pieces used to show an upcoming maintenance block's package price.
 */
package unnamed

data class UpcomingBlockMaintenancePriceWording(
    val cardAvailablePackage: String,
    val multiCardAvailablePackage: String,
    val priceTo: String,
    val priceFrom: String,
    val priceTTC: String
)
