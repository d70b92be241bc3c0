package unnamed

import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import io.reactivex.Single as f1a

class StaticMaintenanceUseCase(val maintenanceRepository: StaticMaintenanceRepository) {

    /**
     * Passes the VIN straight through, with no validation here.
     */
    fun execute(vin: String): f1a<StaticMaintenance> =
        maintenanceRepository.getStaticMaintenances(vin)
}
