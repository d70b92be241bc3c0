package unnamed

import com.pelderio.carrepo.network.MileageEndPointInterface
import com.pelderio.core.models.Car
import com.pelderio.core.models.PatchUnit
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.Single

/**
 * The mileage calls of the Wired back end: PATCH of a vehicle of the signed-in account, sent with
 * the API key, the session token and account id of the preferences, and the app's country.
 */
class MileageApiService(
    private val mileageEndPoint: MileageEndPointInterface,
    private val targetApi: TargetApi,
    private val prefs: PreferencesManager,
    private val country: String
) {
    fun patchMileage(vin: String, payload: List<PatchUnit<Any>>): Single<Car> =
        mileageEndPoint.patchMileage(
            targetApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country,
            payload
        )
}
