/*
 * Holds navigation trip state: optional origin and destination coordinates plus walking and
 * last-mile flags.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class TripInfo(
    val origin: LatLng? = null,
    val destination: LatLng? = null,
    val isInWalkingMode: Boolean = false,
    val isLastMileNavigation: Boolean = false
)
