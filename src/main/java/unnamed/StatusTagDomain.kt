/*
 * Status tag texts, empty by default, plus a required plug icon state.
 */
package unnamed

import com.pelderio.carrepo.models.connectedvehicles.IconPlugState

data class StatusTagDomain(
    val plugAndChargeLabel: String = "",
    val chargeRemainingTime: String = "",
    val plugIdIcon: IconPlugState
)
