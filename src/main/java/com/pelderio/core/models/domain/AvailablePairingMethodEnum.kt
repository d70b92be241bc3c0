/*
 * Maps pairing method strings to enum constants.
 */
package com.pelderio.core.models.domain

import androidx.annotation.Keep

@Keep
enum class AvailablePairingMethodEnum(val value: String) {
    OTP("OTP"),
    ACTIVATION_CODE("ACTIVATION_CODE"),
    MILEAGE("MILEAGE"),
    ONBOARD("ONBOARD");

    companion object {
        private val map = values().associateBy(AvailablePairingMethodEnum::value)
        /**
         * Returns null, not a default, when nothing matches, so callers must handle that case.
         */
        fun get(value: String) = map[value]
    }
}
