/*
 * Stateless wrapper that passes each call unchanged to EasyPermissions, imported under the alias
 * PermissionChecker2; it checks a single permission, launches a request built as a
 * PermissionRequest, and hands request results back for either an Activity or a Fragment.
 */
package unnamed

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions as PermissionChecker2
import pub.devrel.easypermissions.PermissionRequest as PermissionRequestSpec

class PermissionHelper {
    fun hasPermissions(context: Context, perm: String): Boolean {
        return PermissionChecker2.hasPermissions(context, perm)
    }

    /**
     * The two overloads differ only in the host passed, Activity here and Fragment below, so
     * callers forward results from whichever component received them.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        activity: Activity
    ) {
        PermissionChecker2.onRequestPermissionsResult(requestCode, permissions, grantResults, activity)
    }

    fun requestPermissions(request: PermissionRequestSpec) {
        PermissionChecker2.requestPermissions(request)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        fragment: Fragment
    ) {
        PermissionChecker2.onRequestPermissionsResult(requestCode, permissions, grantResults, fragment)
    }
}
