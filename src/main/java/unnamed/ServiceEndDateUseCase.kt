package unnamed

import com.pelderio.core.models.Car

/**
 * Retrieve the Car's vkServiceEndAt information from the CarListCache
 */
class ServiceEndDateUseCase(
    private val carListCache: CarListCache
) {
    /**
     * Returns an empty string when there is no current car or no end date.
     */
    fun execute(): String {
        return carListCache.getCurrentCar()?.vkServiceEndAt ?: ""
    }
}
