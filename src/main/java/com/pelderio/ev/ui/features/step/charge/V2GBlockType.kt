/*
 * Enumerates the three V2G block kinds used by the charge step.
 */
package com.pelderio.ev.ui.features.step.charge

enum class V2GBlockType {
    CHARGE_PROGRAM,
    NOT_SUBSCRIBED,
    IN_PROGRESS
}
