/*
 * Maps status strings to switch states; getStatus counts ACTIVATED and PUSH_APP as on and anything
 * else as off.
 */
package com.pelderio.kamereonui.features.notificationotp.model

enum class StatusSwitchUiModel(val value: String) {
    ACTIVATED("ACTIVATED"),
    DEACTIVATED("DEACTIVATED"),
    PUSH_APP("PUSH_APP"),
    UNKNOWN("");

    companion object {
        fun fromString(type: String): StatusSwitchUiModel {
            // first throws NoSuchElementException when nothing matches, so "" gives UNKNOWN but
            // any unlisted text throws.
            return StatusSwitchUiModel.values().first { it.value == type }
        }

        fun getStatus(status: String): Boolean =  when(StatusSwitchUiModel.values().firstOrNull { it.value == status }) {
            ACTIVATED -> true
            DEACTIVATED -> false
            PUSH_APP -> true
            else -> false
        }
    }
}
