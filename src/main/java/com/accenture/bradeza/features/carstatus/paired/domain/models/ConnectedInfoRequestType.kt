/*
 * Maps three boolean flags to a request type, returning null when no flag is set.
 */
package com.accenture.bradeza.features.carstatus.paired.domain.models

enum class ConnectedInfoRequestType {
    ONLY_BATTERY,
    ONLY_MILEAGE,
    BATTERY_AND_MILEAGE;

    companion object {
        fun from(battery: Boolean, mileage: Boolean, batteryAndMileage: Boolean) =
                when {
                    // Both single flags together, or the combined flag alone, give
                    // BATTERY_AND_MILEAGE, so (true, false, true) yields it.
                    battery && mileage || batteryAndMileage -> BATTERY_AND_MILEAGE
                    battery -> ONLY_BATTERY
                    mileage -> ONLY_MILEAGE
                    else -> null
                }
    }
}
