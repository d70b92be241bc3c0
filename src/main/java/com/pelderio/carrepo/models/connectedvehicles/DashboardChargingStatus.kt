/*
 * Maps numeric dashboard charging codes to named states; lookup returns null when no code matches.
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class DashboardChargingStatus(val status: Float) {
    NOT_CHARGING(0.0F),
    WAITING_FOR_A_PLANNED_CHARGE(0.1F),
    CHARGE_ENDED(0.2F),
    WAITING_FOR_CURRENT_CHARGE(0.3F),
    ENERGY_FLAP_OPENED(0.4F),
    CHARGE_IN_PROGRESS(1.0F),
    CHARGE_ERROR(-1.0F),
    UNAVAILABLE(-1.1F),
    V2G_CHARGING_WAITING(-1.3F),
    V2G_CHARGING_NORMAL(-1.6F),
    V2G_DISCHARGING(-1.5F),
    V2L_CHARGING_STATUS(-1.4F);

    companion object {
        @JvmStatic
        fun from(chargeStatus: Float?): DashboardChargingStatus? {
            DashboardChargingStatus.values().forEach {
                // Floats are compared exactly, so 0.1F gives WAITING_FOR_A_PLANNED_CHARGE, while
                // 0.15F or null matches nothing and yields null rather than UNAVAILABLE.
                if (it.status == chargeStatus)
                    return it
            }
            return null
        }
    }
}
