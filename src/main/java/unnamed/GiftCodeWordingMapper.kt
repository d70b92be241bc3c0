/*
 * Builds the gift-code screen model from a wording map. It reads four fixed keys through getOrKey:
 * the title, the intro, and the two button labels.
 */
package unnamed

import com.pelderio.core.getOrKey

class GiftCodeWordingMapper(
    private val wording: Map<String, String>,
) {
    /**
     * Each call reads the map again and returns a new model.
     */
    fun execute(): GiftCodeUiModel {
        return GiftCodeUiModel(
            title = wording.getOrKey("mobilize_pass_activation_add_giftcode_screen_title"),
            description = wording.getOrKey("mobilize_pass_activation_add_giftcode_intro"),
            primaryActionText = wording.getOrKey("mobilize_pass_activation_add_giftcode_cta_btn"),
            secondaryActionText = wording.getOrKey("mobilize_pass_activation_add_giftcode_no_btn"),
        )
    }

    companion object
}
