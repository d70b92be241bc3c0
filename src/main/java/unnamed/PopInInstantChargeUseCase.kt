/*
 * Builds the instant charge dialog wording from an injected wording map: title, subtitle, and
 * confirm and cancel labels, each read with getOrKey under a fixed key. The confirm and cancel
 * labels reuse the generic yes and no keys.
 */
package unnamed

import com.pelderio.core.getOrKey

class PopInInstantChargeUseCase(
    private val wording: Map<String, String>,
) {
    fun execute() = InstantChargeDialogWording(
        title = wording.getOrKey(POP_IN_INSTANT_CHARGE_TITLE),
        subtitle = wording.getOrKey(POP_IN_INSTANT_CHARGE_SUBTITLE),
        actionConfirm = wording.getOrKey(GENERIC_YES),
        actionCancel = wording.getOrKey(GENERIC_NO),
    )

    companion object {
        private const val POP_IN_INSTANT_CHARGE_TITLE = "pop_in_instant_charge_title"
        private const val POP_IN_INSTANT_CHARGE_SUBTITLE = "pop_in_instant_chage_subtitle"
        private const val GENERIC_YES = "generic_yes"
        private const val GENERIC_NO = "generic_no"
    }
}
