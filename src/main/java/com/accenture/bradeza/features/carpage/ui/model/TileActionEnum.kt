/*
 * Enumerates tile action values, with NO_ACTION first and plain, long-poll and delegated long-poll
 * variants of CHARGE_SCHEDULE.
 */
package com.accenture.bradeza.features.carpage.ui.model

enum class TileActionEnum {
    NO_ACTION,
    PROGRAMS,
    BATTERY_SETTINGS,
    CHARGE_HISTORY,
    TYRE_PRESSURE,
    PIN_CODE,
    TRUSTED_DEVICE,
    GUIDE_AND_TIPS,
    VEHICLE_INFORMATION,
    RESALE_ASSISTANCE,
    AGENDA,
    CONTRACTS,
    OFFERS,
    HVAC_STATUS,
    HVAC_SETTINGS,
    CHARGE_SCHEDULE,
    CHARGE_SCHEDULE_LONG_POLL,
    CHARGE_SCHEDULE_LONG_POLL_DELEGATED,
    VIRTUAL_KEY,
    VEHICLE_HEALTH
}
