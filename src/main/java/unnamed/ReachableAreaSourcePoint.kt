/*
 * Describes a titled map point with an optional location and drawable icon.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng

data class ReachableAreaSourcePoint(
    val title: String,
    val location: LatLng?,
    @DrawableRes val icon: Int
)
