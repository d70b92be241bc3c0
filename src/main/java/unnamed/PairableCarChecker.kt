package unnamed

import com.pelderio.core.models.Car

/**
 * Reads only the cached current car; having no current car yields false, never null.
 */
class PairableCarChecker(private val remoteConfigRepository: RemoteConfig,
                         private val carListCache: CarListCache) {
    /**
     * Check if the current car is pairable
     * @return true if the current car is pairable, false if there is no current car
     */
    fun execute(): Boolean = carListCache.currentCar?.isPairable(remoteConfigRepository) ?: false
}
