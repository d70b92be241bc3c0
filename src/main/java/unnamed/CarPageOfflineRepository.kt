package unnamed

import com.pelderio.core.models.Car
import kotlinx.coroutines.flow.Flow

/**
 * The cars kept for the offline car page (car page database).
 */
interface CarPageOfflineRepository {
    fun deleteAllCars()

    fun getAllCars(): Flow<List<CarOfflineDomain>>

    suspend fun getCarByVin(vin: String?): CarOfflineDomain?

    suspend fun getCarCount(): Int

    fun insertAllCars(carList: List<Car>)
}
