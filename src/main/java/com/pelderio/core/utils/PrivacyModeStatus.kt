package com.pelderio.core.utils

enum class PrivacyModeStatus(val value: String) {
    ON("on"),
    OFF("off"),
    UNKNOWN("unknown"),
    GEOLOC_OFF("OFF - Geolocation ON");

    companion object {
        /**
         * Finds the status by its value, ignoring case; UNKNOWN when none matches
         */
        @JvmStatic
        fun fromString(value: String?): PrivacyModeStatus {
            // Comparison ignores case, so "OFF" maps to OFF, not GEOLOC_OFF.
            return values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
        }
    }
}
