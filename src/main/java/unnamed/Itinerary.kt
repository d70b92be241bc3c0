/*
 * A trip's start and end coordinates with an optional directions route.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.models.directions.RoutesItem

data class Itinerary(
    val origin: LatLng,
    val destination: LatLng,
    val route: RoutesItem?,
)
