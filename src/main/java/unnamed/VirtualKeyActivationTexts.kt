/*
 * Builds the admin role success wording from the wording map, looking up three fixed keys with
 * getOrKey for the title, the admin title and the finish CTA.
 */
package unnamed

import com.pelderio.core.getOrKey

class VirtualKeyActivationTexts(
    private val wording: Map<String, String>
) {
    fun execute(): AdminRoleAffectationSuccessWording {
        return AdminRoleAffectationSuccessWording(
            title = wording.getOrKey("virtual_key_activate_up_cta"),
            adminAffectedTitle = wording.getOrKey("virtual_key_admin_authentification"),
            completeActivationCta = wording.getOrKey("virtual_key_finish_activation_cta")
        )
    }

    companion object
}
