/*
 * Remote security protocol names; fromString matches case-insensitively and returns null for null
 * or unmatched input.
 */
package com.pelderio.core.utils

enum class RemoteSecurityProtocol(val value: String) {
    JWT("JWT"),
    SRP("SRP"),
    UNKNOWN("UNKNOWN"),
    ERROR("ERROR");

    companion object {
        fun fromString(remoteSecurityProtocol: String?) =
            values().find { it.value.equals(remoteSecurityProtocol, true) }
    }
}
