/*
 * Parses door-state strings, ignoring case, into OPEN or CLOSED; any other string or null returns
 * null.
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class RemoteDoorStatus(val value: String) {
    OPEN("open"),
    CLOSED("closed");

    companion object {
        fun fromString(value: String?): RemoteDoorStatus? {
            RemoteDoorStatus.values().forEach {
                if (it.value.equals(value, true)) {
                    return it
                }
            }
            return null
        }
    }
}
