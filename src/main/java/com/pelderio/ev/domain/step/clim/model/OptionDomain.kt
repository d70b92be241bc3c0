/*
 * Enumerates three selectable options: driver seat, wheel and passenger seat.
 */
package com.pelderio.ev.domain.step.clim.model

enum class OptionDomain {
    DRIVER_SEAT,
    WHEEL,
    PASSENGER_SEAT
}
