/*
 * ON/OFF state parsed case-insensitively; unmatched or null input gives null.
 */
package com.pelderio.core.utils

enum class SvtStatus(val value: String){
    ON("ON"),
    OFF("OFF");

    companion object {
        fun fromString(svtState: String?) =
            SvtStatus.values().find { it.value.equals(svtState, true) }
    }
}
