/*
 * Holds a connected-services status and an optional end date; Status.get turns raw strings into
 * constants.
 */
package com.pelderio.core.models.domain

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ConnectedServices(
    val status: Status,
    val endDate: Date? = null
) {

    @Keep
    enum class Status(val value: String) {
        ACTIVATED("ACTIVATED"),
        ACTIVATION_IN_PROGRESS("ACTIVATION_IN_PROGRESS"),
        EXPIRED("EXPIRED"),
        TO_BE_ACTIVATED("TO_BE_ACTIVATED"),
        NOT_CONCERNED("NOT_CONCERNED"),
        UNKNOWN("UNKNOWN");

        companion object {
            private val map = values().associateBy(Status::value)

            /**
             * The lookup is case-sensitive: unrecognised or differently cased strings map to
             * UNKNOWN, never null.
             */
            operator fun get(value: String) = map[value] ?: UNKNOWN
        }
    }
}
