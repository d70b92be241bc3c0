package unnamed

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.PermissionRequest

/**
 * Builds the fine-location permission request (request code 78, the code
 * LocationPermissionHelper answers) for an activity or a fragment.
 */
class LocationPermissionFactory {

    fun makePermissionRequest(activity: Activity): PermissionRequest =
        PermissionRequest.Builder(activity, LOCATION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION).build()

    fun makePermissionRequest(fragment: Fragment): PermissionRequest =
        PermissionRequest.Builder(fragment, LOCATION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION).build()

    private companion object {
        const val LOCATION_REQUEST_CODE = 78
    }
}
