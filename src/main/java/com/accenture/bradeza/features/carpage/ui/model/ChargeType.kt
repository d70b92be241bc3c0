/*
 * Enumerates charge types: EV charging, three V2G states, V2L and NONE.
 */
package com.accenture.bradeza.features.carpage.ui.model

enum class ChargeType {
    EV_CHARGING,
    V2G_CHARGING,
    V2G_DISCHARGING,
    V2G_AWAITING,
    V2L,
    NONE;
}
