package unnamed

import com.pelderio.core.getOrKey

class PrivacyPopinWording(val wording: Map<String, String>) {
    /**
     * Each field is looked up by its own literal key. cta uses the key named for the pairing
     * understood button.
     */
    fun execute() = wording.run {
        DataPrivacyWording(
            cta = getOrKey("pairing_ivi_understood_cta"),
            geolocalisationTitle = getOrKey("geolocalisation_privacy_popin_title"),
            geolocalisationDescription = getOrKey("geolocalisation_privacy_popin_description"),
            privacyPolicyCta = getOrKey("data_privacy_process_cta"),
            privacyPolicyTitle = getOrKey("data_privacy_popin_title"),
            privacyPolicyDescription = getOrKey("data_privacy_popin_description")
        )
    }
}
