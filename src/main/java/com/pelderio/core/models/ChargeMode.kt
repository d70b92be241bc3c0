/*
 * Looks up the constant whose value equals a given string exactly, through a map built once; an
 * unmatched string yields NULL.
 */
package com.pelderio.core.models

enum class ChargeMode(
    val value: String,
) {
    SCHEDULED("SCHEDULED"),
    SMARTCHARGING_OFFPEAK("SMARTCHARGING_OFFPEAK"),
    V2G("V2G"),
    NULL("");

    companion object {
        private val map = values().associateBy(ChargeMode::value)

        fun from(value: String) = map[value] ?: NULL
    }
}
