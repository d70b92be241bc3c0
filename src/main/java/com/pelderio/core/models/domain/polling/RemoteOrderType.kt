/*
 * Maps remote order title strings to enum constants; fromString returns the first constant whose
 * title exactly matches, case included, and falls back to DEFAULT for any unknown title.
 */
package com.pelderio.core.models.domain.polling

enum class RemoteOrderType(val title: String) {
    LOCK("Lock"),
    UNLOCK("Unlock"),
    HVAC("Hvac"),
    HVAC_TEMP("Hvactemp"),
    HORN("Horn"),
    LIGHT("Light"),
    INSTANT_CHARGE("Charge"),
    INSTANT_PAUSE_CHARGE("PauseCharge"),
    INSTANT_RESUME_CHARGE("ResumeCharge"),
    DEFAULT("Default");

    companion object {
        fun fromString(title: String): RemoteOrderType {
            return RemoteOrderType.entries.firstOrNull { it.title == title } ?: DEFAULT
        }
    }
}
