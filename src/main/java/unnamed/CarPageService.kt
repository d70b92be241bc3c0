package unnamed

import com.pelderio.carrepo.data.car.CarPageAPI
import com.pelderio.carrepo.data.model.ConnectedVehiclesSchema
import com.pelderio.carrepo.data.model.DashboardSchema
import com.pelderio.carrepo.data.model.VehicleAlertSchema
import com.pelderio.carrepo.data.model.remotes.RemoteSchema

/**
 * The car page calls of the back end (CarPageAPI), sent with the API key, session token and
 * account of [credentials], the country of [preferences], and the locale and language given.
 * Each call takes the car's VIN; without one the current car's VIN is sent.
 */
class CarPageService(
    private val api: CarPageAPI,
    private val credentials: CredentialsProvider,
    private val preferences: Preferences2,
    private val locale: String,
    private val language: String
) {
    private val country: String get() = preferences.getWiredCountry()

    private fun vinOrCurrent(vin: String?): String = vin ?: credentials.vin

    /** The account's cars and active orders; [trackOrder] asks for the orders' tracking too. */
    suspend fun getConnectedVehicles(vin: String? = null, trackOrder: Boolean = false): ApiResponse<ConnectedVehiclesSchema?> =
        api.getConnectedVehicles(
            credentials.targetApiKey, credentials.wiredToken, credentials.accountId, country,
            vinOrCurrent(vin), locale, trackOrder
        )

    /**
     * The car's dashboard. The car page passes the VIN as [account], the car's energy type as
     * [vin] and whether the car is paired as [refresh].
     */
    suspend fun getDashboard(account: String?, vin: String?, refresh: Boolean): ApiResponse<DashboardSchema> =
        api.getDashboard(
            credentials.targetApiKey, credentials.wiredToken, credentials.accountId, vinOrCurrent(account),
            country, locale, vin.orEmpty(), refresh
        )

    /** The car's remote features; the car page passes the VIN as [account]. */
    suspend fun getRemotes(account: String?): ApiResponse<List<RemoteSchema>> =
        api.getRemotes(credentials.targetApiKey, credentials.wiredToken, credentials.accountId, vinOrCurrent(account), country)

    /** The car's alerts; the car page passes the VIN as [accountId]. */
    suspend fun getVehicleAlerts(accountId: String?): ApiResponse<List<VehicleAlertSchema>> =
        api.getVehicleAlerts(
            credentials.targetApiKey, credentials.wiredToken, credentials.accountId, vinOrCurrent(accountId),
            country, language
        )
}
