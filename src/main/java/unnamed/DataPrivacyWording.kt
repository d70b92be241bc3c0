/*
 * Holds the display texts for the pairing button and for the geolocation and data privacy popups.
 */
package unnamed

data class DataPrivacyWording(
    val pairingIviUnderstoodCta: String,
    val geolocPrivacyPopinTitle: String,
    val geolocPrivacyPopinDescription: String,
    val dataPrivacyProcessCta: String,
    val dataPrivacyPopinTitle: String,
    val dataPrivacyPopinDescription: String,
)
