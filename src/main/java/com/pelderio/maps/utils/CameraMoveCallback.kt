/*
 * Camera callback that, when an animation finishes, snaps the map's bearing back to north while
 * keeping target, zoom and tilt; a cancelled animation leaves the camera as it is.
 */
package com.pelderio.maps.utils

import com.google.android.gms.maps.model.CameraPosition

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

class CameraMoveCallback(private val map: GoogleMap?) : GoogleMap.CancelableCallback {
    // Resets the bearing once the camera animation has finished
    override fun onFinish() {
        map?.let {
            val camera = CameraPosition.Builder(it.cameraPosition).bearing(0f).build()
            it.moveCamera(CameraUpdateFactory.newCameraPosition(camera))
        }
    }

    override fun onCancel() = Unit
}
