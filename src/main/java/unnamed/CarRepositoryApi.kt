package unnamed

import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.core.models.Car
import io.reactivex.Single

/** What the older car repository (carrepo/repositories/CarRepository) answers for its users: the members it overrides. */
interface CarRepositoryApi {
    suspend fun getEvBatterySettingsState(vin: String): ApiResult<EvBatterySettingsSchema>

    suspend fun getEvSettings(vin: String): ApiResult<EvSettingsDomain>

    fun getCarConnectivity(car: Car): Single<Car>

    suspend fun postEvSettings(vin: String, evSettingsDomain: EvSettingsDomain): PostEvSettingsDomain

    suspend fun postSocTarget(vin: String, socMin: Int, socTarget: Int, lastEnergyUpdateTimestamp: String): ApiResult<SocLevels>
}
