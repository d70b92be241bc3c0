/*
 * Converts an UpcomingBlockMaintenance to its UI form. The date string is parsed as "yyyy-M" and
 * shown as the month name with the year, labels become dash-prefixed lines, and null fields stay
 * null.
 */
package com.pelderio.maintenance.mapper

import unnamed.UpcomingBlockMaintenance
import unnamed.UpcomingBlockMaintenanceUi
import unnamed.formatDate
import unnamed.toDate
import unnamed.toFixedPricesUI

class UpcomingBlockMaintenanceUiMapper {

    fun upcomingBlockMaintenanceToUi(model: UpcomingBlockMaintenance): UpcomingBlockMaintenanceUi = UpcomingBlockMaintenanceUi(
        criticality = model.criticality,
        date = model.date?.toDate("yyyy-M")?.formatDate("LLLL yyyy"),
        fixedPrices = model.fixedPrices?.toFixedPricesUI(),
        labels = model.labels?.joinToString("\n") { "- $it" }
    )
}
