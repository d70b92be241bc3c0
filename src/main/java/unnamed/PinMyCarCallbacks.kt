/*
 * Callbacks for the pin-my-car map feature: setup, map move start and end, and a pinned position
 * being added, deleted or reset.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap

interface PinMyCarCallbacks {
    fun initPinMyCar()
    fun pinMyCarWhenMapMoveStarted(mapWrapper: GoogleMap)
    fun pinMyCarWhenMapMoveEnded(centerPosition: LatLng)
    fun whenPinMyCarPositionAdded(position: LatLng)
    fun whenPinMyCarPositionDeleted()
    fun whenPinMyCarPositionReset()
}
