package unnamed

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng

/**
 * Opens a route screen for a trip to [destination] (TripDetailsNavigator, DefaultNavigation,
 * OnBoardingNavigator); [extras] are added to its intent last.
 */
interface Navigator {
    fun navigateTo(
        activity: Activity,
        origin: LatLng?,
        destination: LatLng?,
        destinationLabel: String,
        currentLatLng: LatLng?,
        extras: Bundle?
    )

    /** The route planner's navigator (OnBoardingNavigator). */
    interface PlanningRouteNavigator : Navigator
}

/** NavigationFactory's name for the navigator it makes. */
typealias Navigation2 = Navigator
