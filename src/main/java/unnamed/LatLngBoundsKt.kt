package unnamed

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.min

/**
 * Gets the radius of this [LatLngBounds]
 *
 * @param maxRadius the max radius to calculate. Defaults to 50km.
 */
fun LatLngBounds.getRadius(maxRadius: Float = 50000F): Float {
  // distanceBetween puts the distance in index 0 and the initial bearing in index 1.
  val distanceInMeters = FloatArray(2)
  // Distance from the centre to the longitude of the north-east corner, measured along the centre's latitude
  Location.distanceBetween(
    center.latitude,
    center.longitude,
    center.latitude,
    northeast.longitude,
    distanceInMeters
  )
  val radius = distanceInMeters[0]
  // With the default cap, a distance of 80 km returns 50 km.
  return min(
    a = radius,
    b = maxRadius
  )
}
