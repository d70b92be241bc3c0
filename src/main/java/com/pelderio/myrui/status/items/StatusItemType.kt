/*
 * Enumerates the six kinds of status item, and each has one default-resource entry.
 */
package com.pelderio.myrui.status.items

@Suppress("UNUSED")
enum class StatusItemType {
    DYNAMIC_MILEAGE_STATUS,
    FUEL_AUTONOMY_STATUS,
    MANUAL_MILEAGE_STATUS,
    LOCK_UNLOCK_STATUS,
    PLUG_UNPLUG_STATUS,
    HYBRID_AUTONOMY
}
