/*
 * Declares the car data operations without implementing them. Methods returning an RxJava Single,
 * Maybe, Observable or Flowable do no work until something subscribes to them. Suspend methods
 * must run inside a coroutine and report their outcome as a plain value, kotlin.Result or Result2.
 */
package unnamed

import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.core.facade.Result2
import com.pelderio.core.models.Car
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.Flowable
import com.pelderio.carrepo.models.VehicleIdentifier

interface CarDataSource {
    fun getAnySingleCarFromDb(): Single<Car>

    suspend fun getCarList(): List<Car>

    fun getFlowableCarListFromDb(): Flowable<List<Car>>

    suspend fun updateCarInDb(car: Car): Int

    /**
     * The Maybe may complete without emitting anything, whereas the Single from getSingleCarFromDb
     * must either emit a car or fail.
     */
    fun getMaybeCarCarFromDb(vin: String): Maybe<Car>

    fun getObservableCarFromDb(vin: String): Observable<Car>

    fun getMaybeCurrentCar(preferences: Preferences2): Maybe<Car>

    fun deleteCarFromApi(vin: String, body: CarPairingRequest): Observable<String>

    suspend fun addCarFromApi(entry: VehicleIdentifier, forceRefresh: Boolean): kotlin.Result<Boolean>

    suspend fun getOtsAlertByVin(vin: String): Result2<List<OtsDomain>?>

    /**
     * Both the vin and the returned Car are nullable, so callers must handle a null result.
     */
    suspend fun getCarFromDb(vin: String?): Car?

    suspend fun validatePairingZe(vin: String, validationKey: String): kotlin.Result<Boolean>

    suspend fun disconnectCarFromApi(vin: String): kotlin.Result<Boolean>

    fun getSingleCarFromDb(vin: String): Single<Car>

    suspend fun getEvSettings(vin: String) : Result2<EvSettingsDomain>
    suspend fun getEvBatterySettingsState(vin: String): Result2<EvBatterySettingsSchema?>

    suspend fun getConnectivity(vin: String): Boolean
    suspend fun findFirstFavoriteDealer(): String?

    suspend fun postEvSettings(vin: String, evSettings: EvSettingsDomain): PostEvSettingsDomain?

    suspend fun postSocLevels(vin: String, maxSoc: Int, minSoc: Int, socLevelType: String) : Result2<SocLevels>

    /**
     * Nothing is stored until the returned Single is subscribed to.
     */
    fun storeFavoriteDealer(vin: String, dealerId: String): Single<Int>
}
