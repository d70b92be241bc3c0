package unnamed

import android.Manifest
import android.app.Activity
import com.dacia.mydacia.one.fr.R
import pub.devrel.easypermissions.PermissionRequest

/**
 * The location permission request of a web page that asks for the position (WebviewActivity): code 78,
 * the request its @AfterPermissionGranted method answers, with the rationale dialog's texts from the
 * wording.
 */
class PermissionRequestFactory(private val wording: Map<String, String>) {

    fun makePermissionRequest(activity: Activity): PermissionRequest =
        PermissionRequest.Builder(activity, LOCATION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION)
            .setRationale(wording.getOrKey("generic_nolocation_permission"))
            .setPositiveButtonText(wording.getOrKey("generic_ok"))
            .setNegativeButtonText(wording.getOrKey("navigation_cancel_note"))
            .setTheme(R.style.AlertDialogCustom)
            .build()

    companion object {
        const val LOCATION_REQUEST_CODE = 78
    }
}
