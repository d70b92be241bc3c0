/*
 * Builds the passes-list banner and title wording from a key-to-text map, taking each text through
 * getOrKey, in constructor order.
 */
package unnamed

import com.pelderio.core.getOrKey

class PassBannerTextsProvider(
    private val wording: Map<String, String>
) {
    fun execute() = PassesListWording(
        wording.getOrKey("ze_pass_delete_success_banner"),
        wording.getOrKey("mobilize_manage_all_passes_screen_title"),
        wording.getOrKey("ze_pass_activate_title"),
        wording.getOrKey("ze_pass_order_title"),
        wording.getOrKey("ze_pass_manage_expiration_warning")
    )

    companion object
}
