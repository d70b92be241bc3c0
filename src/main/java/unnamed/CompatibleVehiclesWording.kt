/*
 * Holds the nine text strings of one screen: title, subtitles, activation help and two button
 * labels.
 */
package unnamed

data class CompatibleVehiclesWording(
    val title: String,
    val subTitle: String,
    val subTitleInfo: String,
    val subTitleLabel: String,
    val howToActivateTitle: String,
    val howToActivateInfo: String,
    val howToActivateText: String,
    val txtButton: String,
    val txtActivationButton: String
)
