/*
 * Builds a directions request from an origin, a destination and optional waypoints. It adds the
 * API key, the stored token and the fixed language, and returns the request as a Single whose
 * subscription runs on the IO scheduler.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.models.directions.DirectionsResponse
import com.bradeza.googleservices.network.MapEndpointInterface
import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.shared.extensions.toUrlValue

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DirectionsRepository(
  private val mapsEndpointInterface: MapEndpointInterface,
  private val preferencesManager: Preferences2,
  private val wiredApi: TargetApi,
  private val language: String
) {

  /**
   * type defaults to "driving". Null waypoints are sent as an empty string, not omitted.
   */
  fun retrieveDirections(
    origin: LatLng,
    destination: LatLng,
    waypoints: List<LatLng>?,
    type: String = "driving"
  ): Single<DirectionsResponse> {
    // subscribeOn moves subscription work to the IO scheduler, whatever thread the caller
    // subscribes from.
    val directions = mapsEndpointInterface.retrieveDirections(
      apiKey = wiredApi.apikey,
      token = preferencesManager.wiredToken,
      origin = origin.toUrlValue(),
      destination = destination.toUrlValue(),
      wayPoints = waypoints?.toUrlValue() ?: "",
      language = language,
      type = type
    ).subscribeOn(Schedulers.io())
    // The returned Single is not used; the original chain is handed back unchanged
    directions.doFinally(NoOpRunnable)
    return directions
  }

}
