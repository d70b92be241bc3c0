/*
 * Mutable holder for the camera status plus the origin and destination map coordinates.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.pinmycar.CameraStatus

data class PinMyCarGeoUI(
    var cameraStatus: CameraStatus,
    var origin: LatLng,
    var destination: LatLng
)
