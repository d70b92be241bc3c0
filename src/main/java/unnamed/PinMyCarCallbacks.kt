package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap as MapWrapper

interface PinMyCarCallbacks {
    fun initPinMyCar()
    /**
     * A move start passes the map wrapper, and a move end passes the centre position.
     */
    fun pinMyCarWhenMapMoveStarted(mapWrapper: MapWrapper)
    fun pinMyCarWhenMapMoveEnded(centerPosition: LatLng)
    fun whenPinMyCarPositionAdded(position: LatLng)
    fun whenPinMyCarPositionDeleted()
    fun whenPinMyCarPositionReset()
}
