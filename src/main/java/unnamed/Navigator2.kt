/*
 * Declares one navigation entry point that takes an activity, an origin, a destination, address
 * text, and an optional waypoint and extras Bundle.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng

interface Navigator2 {
    fun navigateTo(
        activity: Activity,
        origin: LatLng,
        destination: LatLng,
        address: String,
        waypoint: LatLng? = null,
        extras: Bundle? = null,
    )
}
