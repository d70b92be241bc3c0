/*
 * Classifies vehicle energy types, parses API strings regardless of case, and reports which level
 * readings apply; the companion's init fills VALUE_TO_ENUM before any lookup.
 */
package com.pelderio.core.models.domain

import java.util.HashMap
import java.util.Locale

enum class EnergyTypeEnum(val isElectric: Boolean, val value: String) {
    THERMIC(isElectric = false, value = "OTHER"),
    ELECTRIC(isElectric = true, value = "ELEC"),
    UNKNOWN(isElectric = false, value = "UNKNOWN"),
    HYBRID(isElectric = true, value = "PHEV"),
    HEV(isElectric = true, value = "HEV");

    companion object {
        private val VALUE_TO_ENUM = HashMap<String, EnergyTypeEnum>()

        init {
            values().forEach { vehicleEnergyType ->
                VALUE_TO_ENUM[vehicleEnergyType.value] = vehicleEnergyType
            }
        }

        /**
         * Uppercases with the default locale, so "phev" resolves to HYBRID; null or unmatched
         * input gives UNKNOWN.
         */
        fun fromString(value: String?) = VALUE_TO_ENUM[value?.uppercase(Locale.getDefault())] ?: UNKNOWN

        /**
         * HEV is excluded even though its isElectric is true.
         */
        fun hasBatteryLevelRetrievedFromAPI(energyType: EnergyTypeEnum?) = energyType == ELECTRIC || energyType == HYBRID

        /**
         * True for THERMIC, UNKNOWN, HYBRID and HEV; false for ELECTRIC or null.
         */
        fun hasFuelLevelRetrievedFromAPI(energyType: EnergyTypeEnum?) = energyType != null && energyType != ELECTRIC

        fun isPHEVOrHEV(energyType: EnergyTypeEnum?) = energyType == HEV || energyType == HYBRID
    }
}
