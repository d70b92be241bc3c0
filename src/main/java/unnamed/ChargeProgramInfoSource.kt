package unnamed

import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.DashboardPlugStatus

interface ChargeProgramInfoSource {
    /**
     * plugStatus and chargeStatus have no defaults and must always be passed; null when there is
     * nothing to show.
     */
    fun createChargeProgramInfo(
        chargePrograms: Array<ChargeProgramItem?>,
        isCarInTransitiveState: Boolean = false,
        plugStatus: DashboardPlugStatus,
        chargeStatus: DashboardChargingStatus,
    ): ChargeProgramInfo?
}
