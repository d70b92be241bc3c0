/*
 * Maps status text to PollStatus. fromString upper-cases its input, so "cancelled" gives CANCELED,
 * while null or unmatched text gives UNKNOWN.
 */
package com.pelderio.network.lp

internal enum class PollStatus(val status: String) {
    PENDING("PENDING"),
    REJECTED("REJECTED"),
    COMPLETED("COMPLETED"),
    CANCELED("CANCELLED"),
    CREATED("CREATED"),
    SYNCHRONIZED("SYNCHRONIZED"),
    UNKNOWN("UNKNOWN");

    companion object {
        private val stringToEnum = values().associateBy(PollStatus::status)
        fun fromString(type: String?): PollStatus {
            return stringToEnum[type?.uppercase()] ?: UNKNOWN
        }
    }
}
