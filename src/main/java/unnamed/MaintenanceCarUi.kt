package unnamed

import com.accenture.bradeza.features.maintenancedynamic.model.MileageInfoUiModel
import com.pelderio.core.models.domain.CarDomain

/** The car as the maintenance screen asks for its maintenances. */
data class MaintenanceCarUi(
    val vin: String,
    val brand: String?,
    val hasDynamicMileageEnabled: Boolean,
    val mileageInfo: MileageInfoUiModel?,
    val isElectric: Boolean?,
    val imageCarUrl: String?
)

/**
 * The mileage is the stored reading; a reading that is not a number gives no mileage info. The
 * dynamic mileage is on for a car with the cockpit service when "total_mileage" is on, as on the
 * car page.
 */
fun CarDomain.toMaintenanceCarUI(remoteConfig: RemoteConfig) = MaintenanceCarUi(
    vin = vin,
    brand = brand,
    hasDynamicMileageEnabled = ServiceAvailability(toCarData()).cockpit && remoteConfig.getBoolean("total_mileage"),
    mileageInfo = staticMileage?.toLongOrNull()?.let { MileageInfoUiModel(it, mileageUnit?.value, staticMileageDate) },
    isElectric = energyType.isElectric,
    imageCarUrl = carImageUrl
)
