/*
 * Asks for one permission through the multiple-permission request intent and reports whether it
 * was granted. If the permission is already held, the launch finishes at once with true and no
 * intent is sent.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

class SinglePermissionContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(input))

    /**
     * Returning null tells the activity-result framework to go ahead and launch the request
     * intent.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            return SynchronousResult(true)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled request or a result with no data counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) return false

        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            ?: return false

        // Only one permission is requested, so any granted entry gives true; an empty array gives
        // false.
        grantResults.forEach { result ->
            if (result == PackageManager.PERMISSION_GRANTED) return true
        }
        return false
    }
}
