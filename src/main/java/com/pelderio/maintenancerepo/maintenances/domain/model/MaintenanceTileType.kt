/*
 * Lists the two maintenance tile kinds: calendar and history.
 */
package com.pelderio.maintenancerepo.maintenances.domain.model

enum class MaintenanceTileType {
    CALENDAR,
    HISTORY
}
