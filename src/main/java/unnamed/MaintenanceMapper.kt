/*
 * Copies a maintenance history entry into its UI model. Mileage is turned into text with toString,
 * and the other fields pass through unchanged.
 */
package unnamed

class MaintenanceMapper {

    fun mapFormDomainToUi(domain: MaintenanceHistoryEntry): MaintenanceHistoryUiModel {
        return MaintenanceHistoryUiModel(
            date = domain.date,
            mileage = domain.mileage.toString(),
            mileageUnit = domain.mileageUnit,
            dealerName = domain.dealerName,
            operations = domain.operations
        )
    }
}
