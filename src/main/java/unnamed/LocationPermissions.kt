package unnamed

import androidx.core.content.ContextCompat as bh1
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object LocationPermissions {

    /**
     * Computed once, when the object is first used. Above Android R the list is empty.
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
                ura.a("PermissionController").a()
                listOf()
            }
        }

    /**
     * all() on an empty list is true, so this returns true there.
     */
    fun isPermissionsGranted(context: Context) = requiredPermissions.all {
        bh1.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
