/*
 * Carries charge-instant screen state; by default the texts are empty, the button is hidden and
 * the type is NONE.
 */
package unnamed

import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType

data class ChargeInstantDomain(
    val requestProgressText: String = "",
    val chargeInstantBtnText: String = "",
    val isChargeInstantBtnVisible: Boolean = false,
    val chargeInstantType: ChargeInstantType = ChargeInstantType.NONE
)
