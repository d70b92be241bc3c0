/*
 * Converts a maintenance schema into its model, copying the fields and mapping fixedPrices only
 * when it is non-null.
 */
package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.UpcomingBlockMaintenanceSchema

fun UpcomingBlockMaintenanceSchema.toUpcomingBlockMaintenanceModel() = UpcomingBlockMaintenance(
    criticality = criticality,
    date = date,
    fixedPrices = fixedPrices?.toFixedPricesModel(),
    labels = labels
)
