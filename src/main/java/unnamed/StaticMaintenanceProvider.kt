/*
 * Fetches static maintenance data for a vehicle by combining the vin and unit argument with an API
 * key, stored credentials, country and language. All four lateinit properties must be set before
 * getStaticMaintenances is called, or reading them throws.
 */
package unnamed

import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.maintenancerepo.maintenancestatic.endpoint.StaticMaintenancesEndPointInterface
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import io.reactivex.Single

class StaticMaintenanceProvider(
    private val endPoint: StaticMaintenancesEndPointInterface) {

    lateinit var wiredApi: TargetApi
    lateinit var prefs: Preferences
    lateinit var country: String
    lateinit var lang: String

    /**
     * useMetricSystem is a String and goes to the endpoint unchanged as mileageUnit.
     */
    fun getStaticMaintenances(vin: String, useMetricSystem: String): Single<StaticMaintenance> {
        // The access token and account id are read from prefs on every call.
        return endPoint.getStaticMaintenances(
                apiKey = wiredApi.apikey,
                token = prefs.wiredToken,
                accountId = prefs.wiredAccountId,
                vin = vin,
                country = country,
                lang = lang,
                mileageUnit = useMetricSystem
        )
    }
}
