/*
 * Picks the location permissions the running API level requires and checks whether all of them are
 * granted.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import timber.log.Timber

object LocationPermissions {

    /**
     * Evaluated once when the object initializes; both first branches yield fine location, so
     * every level up to R needs it and later levels need none.
     */
    val requiredPermissions =
        when {
            Build.VERSION.SDK_INT == Build.VERSION_CODES.P -> {
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.R -> {
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            else -> {
                // The obfuscated logger call of this branch (ura.a(tag).a()), in Timber's form.
                Timber.tag("PermissionController").i("No location permission required")
                listOf()
            }
        }

    /**
     * Returns true on an empty list, so above R this check always passes.
     */
    fun isPermissionsGranted(context: Context) = requiredPermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
