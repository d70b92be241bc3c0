/*
 * Maps gateway strings to enum constants, with UNKNOWN as the fallback when nothing matches.
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class CarGatewayEnum(val value: String) {
    RGDC("RGDC"),
    AVN("AVN"),
    CVC("CVC"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromString(value: String?): CarGatewayEnum {
            CarGatewayEnum.values().forEach {
                // The match ignores case, so "avn" gives AVN; null matches nothing.
                if (it.value.equals(value, true))
                    return it
            }
            return UNKNOWN
        }
    }
}
