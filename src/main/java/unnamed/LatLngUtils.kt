/*
 * Parses a (latitude, longitude) string pair into a LatLng, giving null when either is null or
 * non-numeric.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

fun Pair<String?, String?>.toLatLng() =
    try {
        first?.toDouble()?.let { lat ->
            second?.toDouble()?.let { lng ->
                LatLng(lat, lng)
            }
        }
    } catch (nfe: NumberFormatException) {
        null
    }
