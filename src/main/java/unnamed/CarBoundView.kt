package unnamed

import com.pelderio.core.models.Car

/**
 * A car as the vehicle deletion screen shows it: its model name and its picture.
 */
data class CarBoundView(
    val name: String?,
    val imageUrl: String?
)

/** The deletion screen's view of a stored car (the settings the callers hand in decide nothing it shows). */
fun toCarBoundView(car: Car, remoteConfig: RemoteConfig, booleanPreferenceStore: FlagStorage): CarBoundView =
    CarBoundView(name = car.modelName, imageUrl = car.imageCarUrl)
