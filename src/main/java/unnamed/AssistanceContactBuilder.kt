/*
 * Builds the wording for the two assistance contact options, phone and online, by looking up six
 * fixed keys in the supplied map. Each option gets a title, a description and a call-to-action.
 * The key lookups all go through getOrKey, so what a missing key yields is decided there.
 */
package unnamed

import com.pelderio.core.getOrKey

class AssistanceContactBuilder(val wording: Map<String, String>) {

    /**
     * Each call builds a new AssistanceWording from the map as it is at that moment. The two
     * description fields are read from the keys ending in _subtitle.
     */
    fun execute() = AssistanceWording(
            callAssistanceTitle = wording.getOrKey(CONTACT_BY_PHONE_TITLE),
            callAssistanceDescription = wording.getOrKey(CONTACT_BY_PHONE_DESCRIPTION),
            callAssistanceCta = wording.getOrKey(CONTACT_BY_PHONE_CTA),
            onlineAssistanceTitle = wording.getOrKey(CONTACT_ONLINE_TITLE),
            onlineAssistanceDescription = wording.getOrKey(CONTACT_ONLINE_DESCRIPTION),
            onlineAssistanceCta = wording.getOrKey(CONTACT_ONLINE_CTA)
    )

    /**
     * These strings must match the keys in the supplied wording map. If one is renamed, its field
     * falls back to whatever getOrKey returns for a missing key.
     */
    private companion object {
        private const val CONTACT_BY_PHONE_TITLE = "renault_assistance_contact_by_phone_title"
        private const val CONTACT_BY_PHONE_DESCRIPTION = "renault_assistance_contact_by_phone_subtitle"
        private const val CONTACT_BY_PHONE_CTA = "renault_assistance_contact_by_phone_cta"
        private const val CONTACT_ONLINE_TITLE = "renault_assistance_contact_online_title"
        private const val CONTACT_ONLINE_DESCRIPTION = "renault_assistance_contact_online_subtitle"
        private const val CONTACT_ONLINE_CTA = "renault_assistance_contact_online_cta"
    }
}
