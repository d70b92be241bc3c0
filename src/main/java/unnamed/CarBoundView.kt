package unnamed

import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.AvailablePairingMethodEnum

/**
 * A car as the vehicle deletion screen shows it: its model name and its picture, and how it is paired
 * (DeleteVehicleActivity shows the information block for a car paired on board).
 */
data class CarBoundView(
    val name: String?,
    val imageUrl: String?,
    val pairingMethod: AvailablePairingMethodEnum? = null,
    val hasPairing: Boolean = false
)

/** The deletion screen's view of a stored car (the settings the callers hand in decide nothing it shows). */
fun toCarBoundView(car: Car, remoteConfig: RemoteConfig, booleanPreferenceStore: FlagStorage): CarBoundView =
    CarBoundView(
        name = car.modelName,
        imageUrl = car.imageCarUrl,
        pairingMethod = car.connectivity?.pairingMethod?.let { AvailablePairingMethodEnum.get(it) },
        hasPairing = car.isCarConnected
    )
