package unnamed

import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import com.pelderio.core.facade.Result2

/** The vehicles of the interactive guide catalogue (InteractiveGuideViewModel). */
class GetVehiclesUseCase(private val vehiclesSource: VehiclesSource) {
    suspend operator fun invoke(): Result2<List<VehicleItem>> = vehiclesSource.getVehicles()
}
