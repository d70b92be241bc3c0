/*
 * Maps Float charging status codes to car page charging states, using negative codes for error,
 * unavailable, V2G and V2L.
 */
package com.accenture.bradeza.features.carpage.ui.model

//    Car Page Charging status enumeration
enum class DashboardChargingStatusUi(val status: Float) {
    NOT_CHARGING(0f),
    WAITING_FOR_A_PLANNED_CHARGE(0.1f),
    CHARGE_ENDED(0.2f),
    WAITING_FOR_CURRENT_CHARGE(0.3f),
    ENERGY_FLAP_OPENED(0.4f),
    CHARGE_IN_PROGRESS(1.0f),
    CHARGE_ERROR(-1.0f),
    UNAVAILABLE(-1.1f),
    V2G_CHARGING_WAITING(-1.3f),
    V2G_CHARGING_NORMAL(-1.6f),
    V2G_DISCHARGING(-1.5f),
    V2L_CHARGING_STATUS(-1.4f);

    companion object {
        /**
         * Lookup uses exact Float equality, so null or any unlisted code such as 0.5f returns
         * null.
         */
        @JvmStatic
        fun from(status: Float?): DashboardChargingStatusUi? =
            values().find { it.status == status }
    }
}
