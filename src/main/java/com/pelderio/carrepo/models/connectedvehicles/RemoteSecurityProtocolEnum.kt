/*
 * Parses protocol names into constants; unmatched or null input yields UNKNOWN, and fromString
 * gives ERROR only for "ERROR".
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class RemoteSecurityProtocolEnum(val value: String) {
    DK("DK"),
    JWT("JWT"),
    SRP("SRP"),
    UNKNOWN("UNKNOWN"),
    ERROR("ERROR");

    companion object {
        fun fromString(value: String?): RemoteSecurityProtocolEnum {
            RemoteSecurityProtocolEnum.values().forEach {
                // The match is case-sensitive, unlike the other parsers here, so "jwt" yields
                // UNKNOWN.
                if (it.value.equals(value, false))
                    return it
            }
            return UNKNOWN
        }
    }
}
