/*
 * Bundles a plug-and-charge redirection, a vin string and an activation status into one immutable
 * value.
 */
package unnamed

import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeRedirectionDomain

data class RedirectPlugAndChargeModel(
    val redirection: PlugAndChargeRedirectionDomain,
    val vin: String,
    val status: PlugAndChargeActivationStatus
)
