/*
 * Names the car page remote commands, each paired with a title string used for lookup.
 */
package com.accenture.bradeza.features.carpage.ui.model

enum class CarPageRemoteEnum(val title: String) {
    LOCK("Lock"),
    UNLOCK("Unlock"),
    UNKNOWN_LOCK_STATE("Unknown_lock_state"),
    HVAC("Hvac"),
    HVAC_TEMP("Hvactemp"),
    HORN("Horn"),
    LIGHT("Light"),
    INSTANT_CHARGE("Charge"),
    INSTANT_PAUSE_CHARGE("PauseCharge"),
    INSTANT_RESUME_CHARGE("ResumeCharge"),
    DEFAULT("Default");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "lock" returns DEFAULT rather than LOCK.
         */
        infix fun fromString(title: String): CarPageRemoteEnum =
                CarPageRemoteEnum.values().find { it.title == title } ?: DEFAULT
    }
}
