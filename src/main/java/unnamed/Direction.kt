package unnamed

import com.bradeza.googleservices.models.directions.DirectionsResponse

/**
 * A directions answer reduced to what the pin-my-car details show: the distance text of the
 * first leg of the first route, null when the answer holds no route.
 */
data class Direction(val distance: String?)

fun DirectionsResponse.toDirection() = Direction(routes?.firstOrNull()?.legs?.firstOrNull()?.distance?.text)
