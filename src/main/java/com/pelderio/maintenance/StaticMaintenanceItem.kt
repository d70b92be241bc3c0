/*
 * Names each expandable maintenance section, with NONE meaning all collapsed.
 */
package com.pelderio.maintenance

enum class StaticMaintenanceItem(val position: Int) {
    NONE(-1),
    SERVICES(0),
    OPERATIONS(1),
    FLUIDS(2)
}
