/*
 * Groups the step panel's FrameLayout root with its arrow, error icon, step list and two text
 * views, which all arrive already found; getRoot returns that root.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of the itinerary's step panel (trip_list_detail in activity_trip_itinerary). */
class TripListDetailBinding(
    private val rootView: FrameLayout,
    val arrowIndicator: ImageView,
    val icError: ImageView,
    val tripList: RecyclerView,
    val tvOrigin: TextView,
    val tvTripScheduled: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
