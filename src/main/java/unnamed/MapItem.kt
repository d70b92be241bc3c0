/*
 * Map item contract: a nullable position is required; place id and title default to null.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

interface MapItem {
    fun toPlaceId(): String? {
        return null
    }
    fun toTitle(): String? {
        return null
    }
    fun toLatLng(): LatLng?
}
