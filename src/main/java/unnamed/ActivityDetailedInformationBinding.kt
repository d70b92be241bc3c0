/*
 * Holds the views of the station details screen, with the activity passing each one in; moreInfo
 * is a nested binding rather than a view.
 */
package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of activity_detailed_information, built by DetailedInformationActivity from the views it looks up. */
class ActivityDetailedInformationBinding(
    private val rootView: LinearLayout,
    val dayList: RecyclerView,
    val icFavorites: ImageView,
    val moreInfo: MoreInfoBinding,
    val openH24: TextView,
    val stationAddress: TextView,
    val stationAddressLabel: TextView,
    val stationName: TextView,
    val toolbar: Toolbar
) : ViewBinding {
    /**
     * Returns the root typed as LinearLayout, narrowing the View return type that ViewBinding
     * declares.
     */
    override fun getRoot(): LinearLayout = rootView
}
