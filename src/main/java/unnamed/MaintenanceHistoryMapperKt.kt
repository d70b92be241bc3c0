package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.MaintenanceHistorySchema

/**
 * Copies the schema fields one to one. A null operations list becomes an empty list, so the domain
 * entry never holds null there.
 */
internal fun MaintenanceHistorySchema.toMaintenanceHistoryDomain(): MaintenanceHistoryEntry =
    MaintenanceHistoryEntry(
        date = date,
        mileage = mileage,
        mileageUnit = mileageUnit,
        dealerId = dealerId,
        dealerName = dealerName,
        operations = operations ?: emptyList(),
    )
