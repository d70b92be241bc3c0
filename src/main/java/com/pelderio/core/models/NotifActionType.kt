/*
 * Integer codes for action kinds; fromInt gives ACTION_UNKNOWN for null or for unmatched codes
 * such as 7.
 */
package com.pelderio.core.models

enum class NotifActionType(val value: Int) {
    ACTION_RETRY(0),
    ACTION_NAVIGATION(1),
    ACTION_UNKNOWN(-1);

    companion object {
        infix fun fromInt(value: Int?): NotifActionType {
            return NotifActionType.values().find { it.value == value } ?: ACTION_UNKNOWN
        }
    }
}
