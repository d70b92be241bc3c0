/*
 * Collects the titles, descriptions and call-to-action labels of the geolocation and data privacy
 * pop-ins into a DataPrivacyWording. Each text is resolved from the wording map through getOrKey
 * with an inline key.
 */
package unnamed

import com.pelderio.core.getOrKey

class PrivacyPopinWording(val wording: Map<String, String>) {
    fun execute() = wording.run {
        DataPrivacyWording(
            pairingIviUnderstoodCta = getOrKey("pairing_ivi_understood_cta"),
            geolocPrivacyPopinTitle = getOrKey("geolocalisation_privacy_popin_title"),
            geolocPrivacyPopinDescription = getOrKey("geolocalisation_privacy_popin_description"),
            dataPrivacyProcessCta = getOrKey("data_privacy_process_cta"),
            dataPrivacyPopinTitle = getOrKey("data_privacy_popin_title"),
            dataPrivacyPopinDescription = getOrKey("data_privacy_popin_description")
        )
    }
}
