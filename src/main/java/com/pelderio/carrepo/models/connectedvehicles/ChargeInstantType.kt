/*
 * Lists immediate charging commands, with NONE meaning no command.
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class ChargeInstantType {
    START_CHARGING,
    STOP_CHARGING,
    RESUME_CHARGING,
    NONE
}
