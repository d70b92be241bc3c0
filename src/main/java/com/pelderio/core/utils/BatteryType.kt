/*
 * Maps a battery chemistry string to an enum constant; from compares exactly, case-sensitive, and
 * returns UNKNOWN for null or unmatched input.
 */
package com.pelderio.core.utils

enum class BatteryType(val value: String) {
    NMC("NMC"),
    LFP("LFP"),
    UNKNOWN("UNKNOWN");


    companion object {
        @JvmStatic
        fun from(value: String?): BatteryType {
            BatteryType.values().forEach { type ->
                if (type.value == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
