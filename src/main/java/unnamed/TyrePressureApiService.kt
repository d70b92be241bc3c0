package unnamed

import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.Single
import renault.glue.kamareon.data.tyrepressure.TyrePressureEndPoint
import renault.glue.kamareon.data.tyrepressure.models.TyrePressureSchema

/**
 * The tyre pressure calls of the car back end: the API key, the signed-in person's token and
 * account id, and the country go with every call. Every lateinit property must be set first.
 */
class TyrePressureApiService {
    lateinit var tyrePressureEndPoint: TyrePressureEndPoint

    lateinit var prefs: PreferencesManager

    lateinit var wiredApi: TargetApi

    lateinit var country: String

    fun getTyrePressure(vin: String): Single<TyrePressureSchema> =
        tyrePressureEndPoint.getTyrePressure(wiredApi.apikey, prefs.wiredToken, prefs.wiredAccountId, vin, country)

    suspend fun getTyrePressureAsResponse(vin: String): ApiResponse<TyrePressureSchema> =
        tyrePressureEndPoint.getTyrePressureAsResponse(wiredApi.apikey, prefs.wiredToken, prefs.wiredAccountId, vin, country)
}
