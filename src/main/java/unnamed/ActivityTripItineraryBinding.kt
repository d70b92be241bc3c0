/*
 * Holds the itinerary screen's views, including the included trip list as its own binding, and
 * returns the constraint-layout root from getRoot; it looks nothing up itself, so every view must
 * be supplied non-null.
 */
package unnamed

import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/** View binding of activity_trip_itinerary, built by ItineraryActivity from the views it looks up. */
class ActivityTripItineraryBinding(
    private val rootView: ConstraintLayout,
    val loader: ProgressBar,
    val poiItineraryButton: FloatingActionButton,
    val slidingLayoutItinerary: SlidingUpPanelLayout,
    val toolbarItinerary: Toolbar,
    val tripListDetail: TripListDetailBinding
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
