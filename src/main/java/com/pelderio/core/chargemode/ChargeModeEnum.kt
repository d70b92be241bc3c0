package com.pelderio.core.chargemode

/**
 * Charge modes and charge actions; mode is the value sent to the car back end and the name of the
 * work that carries the order out.
 */
enum class ChargeModeEnum(val mode: String) {
    CHARGE_MODE_ALWAYS("always"),
    CHARGE_MODE_SCHEDULED("scheduled"),
    CHARGE_MODE_DELAYED("delayed"),
    CHARGE_MODE_DELEGATED("delegated"),
    CHARGE_MODE_OFF_PEAK("off_peak"),
    CHARGE_MODE_PAUSE("pause"),
    CHARGE_MODE_RESUME("resume"),
    CHARGE_MODE_PAUSE_RESUME("pause_resume"),
    CHARGE_MODE_STOP_DELAY("stop_delay"),
    CHARGE_MODE_UNKNOWN("unknown");

    companion object {
        /** An unknown or missing mode gives CHARGE_MODE_UNKNOWN. */
        fun fromString(mode: String?): ChargeModeEnum = entries.firstOrNull { it.mode == mode } ?: CHARGE_MODE_UNKNOWN
    }
}
