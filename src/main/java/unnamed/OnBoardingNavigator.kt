/*
 * Opens the route-planner onboarding screen from the given activity, passing the route points and
 * destination label into its launch intent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity

class OnBoardingNavigator : Navigator.PlanningRouteNavigator {

    @Suppress("LongParameterList")
    override fun navigateTo(
        activity: Activity,
        trimmedWaypoints: LatLng?,
        destination: LatLng?,
        destinationLabel: String,
        fullDestination: LatLng?,
        extras: Bundle?
    ) {
        val intent = OnBoardingActivity.makeIntent(
            activity,
            trimmedWaypoints,
            destination,
            destinationLabel,
            fullDestination
        )
        // Caller extras are merged after the intent is built, so any key they share with the built
        // intent replaces that value.
        extras?.let { intent.putExtras(extras) }
        activity.startActivity(intent)
    }
}
