package unnamed

import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem

/** The guide catalogue shown for vehicle selection, or the error that replaced it. */
class VehiclesUiModel(val vehicles: List<VehicleItem> = emptyList(), errorMessage: String? = null) {
    val error: String? = errorMessage
}
