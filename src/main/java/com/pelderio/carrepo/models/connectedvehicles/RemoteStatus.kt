/*
 * Parses on/off and lock-state strings into constants, with UNKNOWN as the default.
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class RemoteStatus(val value: String) {
    ON("ON"),
    OFF("OFF"),
    UNLOCKED("unlocked"),
    LOCKED("locked"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromString(value: String?): RemoteStatus {
            RemoteStatus.values().forEach {
                // The match ignores case, so "LOCKED" and "locked" both give LOCKED; null falls
                // through to UNKNOWN.
                if (it.value.equals(value, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
