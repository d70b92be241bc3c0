/*
 * Maps integer plug codes to states; unmatched or null codes become PLUG_UNKNOWN.
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class DashboardPlugStatus(val status: Int) {
    UNPLUGGED(0),
    PLUGGED(1),
    PLUG_ERROR(-1),
    PLUG_UNKNOWN(Int.MIN_VALUE);

    companion object {
        @JvmStatic
        fun from(plugStatus: Int?): DashboardPlugStatus {
            DashboardPlugStatus.values().forEach {
                // A null code never matches any constant, so 5 and null both return PLUG_UNKNOWN.
                if (plugStatus != null && it.status == plugStatus)
                    return it
            }
            return PLUG_UNKNOWN
        }
    }
}
