/*
 * Pairs a pin action with an optional map position and address for display.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.model.PinnedPositionAction

data class PinnedPositionUi(
    val pinnedAction: PinnedPositionAction,
    val position: LatLng? = null,
    val address: String? = null
)
