/*
 * Checks and requests fine location permission through EasyPermissions and passes the outcome to a
 * LocationPermissionListener. newInstance picks a constructor depending on whether a fragment is
 * given. Each secondary constructor stores the host activity and builds the PermissionRequest with
 * the supplied factory. requestRightLocation launches that request, and raw system results are
 * handed to EasyPermissions. The granted and denied callbacks act only on request code 78.
 */
package unnamed

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions as PermissionChecker2
import pub.devrel.easypermissions.PermissionRequest

class LocationPermissionHelper(
    private val locationPermissionResultListener: LocationPermissionListener

) : PermissionChecker2.PermissionCallbacks {
    /**
     * Only fine location is checked and requested, since both hasPermissions calls spread this
     * array.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    /**
     * Set only by the secondary constructors, so an instance built with the primary constructor
     * alone throws as soon as a method reads these fields.
     */
    private lateinit var activity: Activity
    private lateinit var permissionRequest: PermissionRequest

    companion object {
        fun newInstance(
            locationPermissionResultListener: LocationPermissionListener,
            activity: Activity,
            fragment: Fragment? = null,
            permissionFactory: LocationPermissionFactory,
        ): LocationPermissionHelper {
            return if (fragment == null) {
                LocationPermissionHelper(activity, locationPermissionResultListener, permissionFactory)
            } else {
                LocationPermissionHelper(fragment, locationPermissionResultListener, permissionFactory)
            }
        }
    }

    constructor(activity: Activity, locationPermissionResultListener: LocationPermissionListener, permissionFactory: LocationPermissionFactory) : this(
        locationPermissionResultListener,
    ) {
        this.activity = activity
        permissionRequest = permissionFactory.makePermissionRequest(activity)
    }

    constructor(fragment: Fragment, locationPermissionResultListener: LocationPermissionListener, permissionFactory: LocationPermissionFactory) : this(
        locationPermissionResultListener,
    ) {
        // requireActivity throws if the fragment is not attached, so this constructor needs an
        // attached fragment.
        this.activity = fragment.requireActivity()
        permissionRequest = permissionFactory.makePermissionRequest(fragment)
    }

    fun isLocationAllowed(): Boolean = PermissionChecker2.hasPermissions(activity, *permissions)

    /**
     * When a rationale should be shown, the denial is reported as a plain change to false;
     * otherwise the listener's don't-ask-again callback runs.
     */
    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>) {
        when (requestCode) {
            // Location permission request code
            78 -> {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationPermissionResultListener.onLocationPermissionChanged(false)
                } else {
                    locationPermissionResultListener.onPermissionDeniedDontAskAgain()
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            78 -> locationPermissionResultListener.onLocationPermissionChanged(true)
        }
    }

    /**
     * Forwards the system result to EasyPermissions, with the activity as the receiver.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        PermissionChecker2.onRequestPermissionsResult(requestCode, permissions, grantResults, activity)
    }

    /**
     * Launches the prepared request only when the permission is missing, so calling this while
     * already granted does nothing.
     */
    fun requestRightLocation() {
        if (!PermissionChecker2.hasPermissions(activity, *permissions)) {
            PermissionChecker2.requestPermissions(permissionRequest)
        }
    }
}
