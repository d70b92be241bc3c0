package unnamed

import com.pelderio.maintenancerepo.maintenances.domain.model.MaintenanceItem
import com.pelderio.maintenancerepo.maintenances.domain.model.Maintenances
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The car's maintenances from the maintenance service: the past ones (criticality 0, validated)
 * and the upcoming ones for the given mileage. The service's two "as soon as possible" levels (0
 * and 1) both become 1, since 0 marks a maintenance that is done. A failed call fails the Single.
 */
class GetMaintenancesUseCase(private val maintenancesRepository: MaintenancesRepository) {

    fun execute(
        vin: String,
        hasDynamicMileage: Boolean,
        mileage: Long?,
        mileageUnit: String?,
        mileageDate: String?,
        brand: String?
    ): Single<Maintenances> = rxSingle {
        val history = maintenancesRepository.getMaintenanceHistory(vin).getOrThrow().map {
            MaintenanceItem(
                criticality = 0,
                date = it.date.toDate("yyyy-MM-dd"),
                dealerId = it.dealerId,
                dealerName = it.dealerName,
                mileage = "${it.mileage} ${it.mileageUnit}",
                labels = it.operations.flatMap { operation -> operation?.labels ?: listOfNotNull(operation?.title) },
                validated = true
            )
        }
        val upcoming = maintenancesRepository
            .getUpcomingBlockMaintenances(vin, mileage, mileageUnit, null, null, null).getOrThrow().map {
                MaintenanceItem(criticality = it.criticality.coerceAtLeast(1), date = it.date.toDate("yyyy-M"), labels = it.labels)
            }
        Maintenances(maintenances = upcoming + history, vin = vin)
    }
}
