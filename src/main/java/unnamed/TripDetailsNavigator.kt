/*
 * Starts the trip details screen from the given activity, passing origin and destination and
 * marking the trip as walking.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity

internal class TripDetailsNavigator : Navigator {
    override fun navigateTo(
        activity: Activity,
        origin: LatLng?,
        destination: LatLng?,
        destinationLabel: String,
        currentLatLng: LatLng?,
        extras: Bundle?
    ) {
        Intent(activity, TripDetailsActivity::class.java).apply {
            putExtra("origin_key", origin)
            putExtra("destination_key", destination)
            putExtra("is_walking", true)
            // Extras go in last, so a caller bundle with the same keys overrides origin,
            // destination or the walking flag; a null bundle adds nothing.
            extras?.let { putExtras(it) }
        }.run { activity.startActivity(this) }
    }
}
