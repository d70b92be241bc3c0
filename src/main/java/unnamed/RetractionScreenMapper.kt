/*
 * Turns a wording map into the withdrawal screen's texts and picks the current offer label from
 * the type string. Every other field is a fixed key looked up with getOrKey, so the result depends
 * only on the map and the type.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.zepass.domain.usecase.withdraw.TypeLabel

class RetractionScreenMapper(private val wording: Map<String, String>) {

    /**
     * A null or unmatched type leaves currentLabel as an empty string instead of a wording entry.
     */
    fun execute(type: String?): WithdrawWording {
        val label = when {
            // Matching ignores case against each TypeLabel's type and tests ACTIVE before INTENSE;
            // equals with a null type is false, so null falls through.
            TypeLabel.ACTIVE.type.equals(type, ignoreCase = true) -> wording.getOrKey(WITHDRAW_ACTIVE_EN_KEY)
            TypeLabel.INTENSE.type.equals(type, ignoreCase = true) -> wording.getOrKey(WITHDRAW_INTENSE_EN_KEY)
            else -> ""
        }

        return WithdrawWording(
            title = wording.getOrKey(WITHDRAW_SCREEN_TITLE),
            areYouSureTitle = wording.getOrKey(WITHDRAW_SCREEN_SUBTITLE),
            withdrawIntro = wording.getOrKey(WITHDRAW_SCREEN_INTRO),
            currentLabel = label,
            basicLabel = wording.getOrKey(WITHDRAW_BASIC_SCREEN_KEY),
            basicPrice = wording.getOrKey(WITHDRAW_BASIC_PRICE_KEY),
            subNote = wording.getOrKey(WITHDRAW_SCREEN_SUBNOTE),
            withdrawCta = wording.getOrKey(WITHDRAW_SCREEN_CTA_BTN)
        )
    }

    /**
     * These are the keys read from the wording map; renaming one breaks its lookup unless the map
     * uses the new key.
     */
    companion object {
        private const val WITHDRAW_ACTIVE_EN_KEY = "mobilize_subscription_retract_screen_active_label"
        private const val WITHDRAW_INTENSE_EN_KEY = "mobilize_subscription_retract_screen_intense_label"
        private const val WITHDRAW_SCREEN_TITLE = "mobilize_subscription_retractation_screen_title"
        private const val WITHDRAW_SCREEN_SUBTITLE = "mobilize_subscription_retractation_screen_subtitle"
        private const val WITHDRAW_SCREEN_INTRO = "mobilize_subscription_retractation_screen_intro"
        private const val WITHDRAW_BASIC_SCREEN_KEY = "mobilize_subscription_retract_screen_basic_label"
        private const val WITHDRAW_BASIC_PRICE_KEY = "mobilize_subscription_retract_screen_basic_price"
        private const val WITHDRAW_SCREEN_SUBNOTE = "mobilize_subscription_retract_screen_subnote"
        private const val WITHDRAW_SCREEN_CTA_BTN = "mobilize_subscription_retract_screen_cta_btn"
    }
}
