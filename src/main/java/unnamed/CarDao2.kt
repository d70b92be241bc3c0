/*
 * Declares data access for stored Car records, mostly looked up by VIN string. Reads come as
 * Flowable streams, one-shot Single and Maybe, suspend functions and plain blocking calls, so a
 * caller can pick the form that suits its threading. Writes cover inserting, whole-car and partial
 * updates, renaming a VIN, and deleting.
 */
package unnamed

import com.pelderio.core.models.Car
import io.reactivex.Single
import io.reactivex.Maybe
import io.reactivex.Flowable

interface CarDao2 {
    fun getCars(): Flowable<List<Car>>

    fun getCarsMaybe(): Maybe<List<Car>>

    fun getCarByVin(vin: String): Flowable<Car>

    fun getCarByVinSingle(vin: String): Single<Car>

    suspend fun findByVin(vin: String): List<Car>

    fun findCarByVin(vin: String): Maybe<Car>

    fun getCarVins(): List<String>

    fun getCarsSimple(): List<Car>

    suspend fun insertAll(cars: List<Car>): List<Long>

    /**
     * Overloads the suspend updateCar below; this one takes a CarUpdate and does not suspend.
     */
    fun updateCar(carUpdate: CarUpdate): Int

    suspend fun updateCar(vararg car: Car): Int

    suspend fun updateCarIdByVin(oldVin: String, newVin: String)

    fun updateCarConnectedStatus(vin: String, connected: Boolean?, status: String, label: String, start: String, end: String, source: String): Int

    fun updateFavoriteDealer(vin: String, favoriteDealerId: String): Int

    fun updateVkServiceEndDate(vin: String, date: String)

    suspend fun findFirstFavoriteDealer(): String?

    suspend fun getCar(vin: String?): Car?

    fun deleteCarsByVin(vins: List<CarVin>): Int

    fun deleteCarByVIN(vin: String): Int

    fun deleteAllCars(): Int
}
