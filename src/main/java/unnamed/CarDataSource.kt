package unnamed

import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.core.facade.Result2
import com.pelderio.core.models.Car
import io.reactivex.Single as f1a
import io.reactivex.Observable as ew7
import io.reactivex.Maybe as Single2
import io.reactivex.Flowable as FlowableCarList
import com.pelderio.carrepo.models.VehicleIdentifier

interface CarDataSource {
    fun getAnySingleCarFromDb(): f1a<Car>

    suspend fun getCarList(): List<Car>

    fun getFlowableCarListFromDb(): FlowableCarList<List<Car>>

    suspend fun updateCarInDb(car: Car): Int

    fun getMaybeCarCarFromDb(vin: String): Single2<Car>

    fun getObservableCarFromDb(vin: String): ew7<Car>

    fun getMaybeCurrentCar(preferences: Preferences2): Single2<Car>

    fun deleteCarFromApi(vin: String, body: CarPairingRequest): ew7<String>

    suspend fun addCarFromApi(entry: VehicleIdentifier, forceRefresh: Boolean): kotlin.Result<Boolean>

    /**
     * A success may still carry a null list.
     */
    suspend fun getOtsAlertByVin(vin: String): Result2<List<OtsDomain>?>

    suspend fun getCarFromDb(vin: String?): Car?

    suspend fun validatePairingZe(vin: String, validationKey: String): kotlin.Result<Boolean>

    suspend fun disconnectCarFromApi(vin: String): kotlin.Result<Boolean>

    fun getSingleCarFromDb(vin: String): f1a<Car>

    suspend fun getEvSettings(vin: String) : Result2<EvSettingsDomain>
    /**
     * A success here may still carry null settings.
     */
    suspend fun getEvBatterySettingsState(vin: String): Result2<EvBatterySettingsSchema?>

    suspend fun getConnectivity(vin: String): Boolean
    suspend fun findFirstFavoriteDealer(): String?

    suspend fun postEvSettings(vin: String, evSettings: EvSettingsDomain): PostEvSettingsDomain?

    /**
     * The maximum level comes before the minimum, and swapped Int arguments at a call site still
     * compile.
     */
    suspend fun postSocLevels(vin: String, maxSoc: Int, minSoc: Int, socLevelType: String) : Result2<SocLevels>

    fun storeFavoriteDealer(vin: String, dealerId: String): f1a<Int>
}
