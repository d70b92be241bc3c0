/*
 * Declares the persistence contract for car entities, pairing a reactive stream of all cars with
 * one-shot suspend queries and non-suspending bulk writes.
 */
package unnamed

import com.pelderio.carrepo.data.entity.CarEntity
import kotlinx.coroutines.flow.Flow

interface CarDao {

    fun getAllCars(): Flow<List<CarEntity>>

    suspend fun getCarByVin(vin: String?): CarEntity?

    fun insertAllCars(cars: List<CarEntity>)

    fun deleteAllCars()

    suspend fun getCount(): Int
}
