/*
 * Asks a map endpoint for the address at a coordinate, passing the API key from the target API, a
 * token from preferences and a language fixed at construction.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.models.geocode.GeocodeResponse
import com.bradeza.googleservices.network.MapEndpointInterface
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.Single

class DeadKeyFreeGeocodeRepository(
    val mapsEndpointInterface: MapEndpointInterface,
    val preferencesManager: Preferences2,
    val wiredApi: TargetApi,
    val language: String
) {

    /**
     * The point is sent as "latitude,longitude" using Double's default text form, for example
     * "48.85,2.35".
     */
    fun getAddress(location: LatLng): Single<GeocodeResponse> =
        mapsEndpointInterface.getAddress(
            wiredApi.apikey,
            preferencesManager.wiredToken,
            language = language,
            location = "${location.latitude},${location.longitude}"
        )

}
