/*
 * Implements Navigator by starting the trip details activity, with the origin and destination
 * coordinates and any caller bundle set as intent extras.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity

class DefaultNavigation: Navigator {

    override fun navigateTo(
        activity: Activity,
        origin: LatLng?,
        destination: LatLng?,
        destinationLabel: String,
        via: LatLng?,
        extras: Bundle?
    ) {
        val undergroundIntent = Intent(activity, TripDetailsActivity::class.java)
            .apply {
                putExtra("origin_key", origin)
                putExtra("destination_key", destination)
                // Caller extras are added after the two coordinate keys, so a bundle holding
                // origin_key or destination_key replaces those values.
                extras?.let { bundle -> putExtras(bundle) }
            }
        activity.startActivity(undergroundIntent)
    }
}
