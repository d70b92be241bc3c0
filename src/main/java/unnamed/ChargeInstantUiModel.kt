/*
 * Holds display state for an instant-charge control: progress text, button label and visibility,
 * and the charge type, which is the only field with no default.
 */
package unnamed

import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType

data class ChargeInstantUiModel(
    val requestProgressText: String = "",
    val chargeInstantBtnText: String = "",
    val isChargeInstantBtnVisible: Boolean = false,
    val chargeInstantType: ChargeInstantType
)
