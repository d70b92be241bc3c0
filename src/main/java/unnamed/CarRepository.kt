package unnamed

import com.pelderio.core.models.domain.CarDomain

/**
 * Finds a stored car by its VIN (CarDefaultRepository), for DefaultCarRetriever.
 */
interface CarRepository {
    suspend fun retrieveCarByVin(vin: String): CarDomain?
}
