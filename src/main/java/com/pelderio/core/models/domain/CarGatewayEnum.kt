/*
 * Maps gateway strings to constants; get returns null for unmatched strings instead of a fallback.
 */
package com.pelderio.core.models.domain

import androidx.annotation.Keep

@Keep
enum class CarGatewayEnum(val value: String) {
    RGDC("RGDC"),
    AVN("AVN"),
    CVC("CVC");

    companion object {
        private val map = values().associateBy(CarGatewayEnum::value)
        fun get(value: String) = map[value]
    }
}
