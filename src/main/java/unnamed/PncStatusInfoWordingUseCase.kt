package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus

/**
 * The car's Plug & Charge status texts on the services screen: the tag beside the car and, for the statuses the
 * screen explains (in progress, errors), the information banner.
 */
class PncStatusInfoWordingUseCase(private val wording: Map<String, String>) {
    fun execute(status: PlugAndChargeActivationStatus): ServicesStatusWording {
        val key = "mobilize_pnc_services_status_" + status.name.lowercase()
        return ServicesStatusWording(
            tagText = wording.getOrKey(key + "_tag"),
            infoText = wording[key + "_info"],
        )
    }
}
