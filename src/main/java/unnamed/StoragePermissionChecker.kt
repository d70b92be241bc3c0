/*
 * Reports whether the app may write to external storage. The result is true when
 * WRITE_EXTERNAL_STORAGE is granted, and also on Android 10 (API 29) and later whatever the
 * permission state.
 */
package unnamed

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class StoragePermissionChecker(val context: Context) {

    fun checkIfWriteStorageGranted(): Boolean {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context,
            WRITE_EXTERNAL_STORAGE
        ) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
