/*
 * Ties each maintenance tile kind to the drawable resource exposed as iconRes.
 */
package com.pelderio.maintenance.model

import com.dacia.mydacia.one.fr.R

enum class MaintenanceTileIcon(val iconRes: Int) {
    CALENDAR(R.drawable.ic_nav_calendar),
    HISTORY(R.drawable.ic_history),
    SERVICING_SCHEDULE(R.drawable.ic_filemecanic)
}
