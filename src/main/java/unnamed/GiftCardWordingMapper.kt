/*
 * Builds the gift code screen's wording from a key-to-text map. Each screen field is read with
 * `getOrKey` under a fixed key.
 */
package unnamed

import com.pelderio.core.getOrKey

class GiftCardWordingMapper(private val wording: Map<String, String>) {

    fun execute() = GiftCardScreenWording(
        title = wording.getOrKey("mobilize_pass_activation_add_giftcode_screen_title"),
        description = wording.getOrKey("mobilize_pass_activation_add_giftcode_intro"),
        bottomFirstLabel = wording.getOrKey("mobilize_pass_activation_add_giftcode_solde_label"),
        bottomSecondLabel = wording.getOrKey("mobilize_pass_activation_add_giftcode_expire_label"),
        activationBtn = wording.getOrKey("mobilize_pass_activation_add_giftcode_cta_btn"),
        cancelBtn = wording.getOrKey("mobilize_pass_activation_add_giftcode_no_btn")
    )

    companion object
}
