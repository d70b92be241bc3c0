/*
 * Opens a URL in another app: the string becomes an ACTION_VIEW intent, which is started from the
 * caller's activity only when some installed activity resolves it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlLauncher(val context: Context) {

    private fun buildIntent(url: String): Intent {
        val uri = Uri.parse(url)

        return Intent(Intent.ACTION_VIEW, uri)
    }

    private fun isIntentSafe(intent: Intent): Boolean {
        val packageManager = context.packageManager
        val activities = packageManager.queryIntentActivities(intent, 0)

        return activities.isNotEmpty()
    }

    /**
     * Returns false without launching when no activity matches, so callers learn whether the URL
     * opened.
     */
    private fun startActivity(activity: Activity, intent: Intent): Boolean {
        return if (isIntentSafe(intent)) {
            activity.startActivity(intent)
            true
        } else {
            false
        }
    }

    fun starActivityFromUrl(activity: Activity, url: String) = startActivity(
        activity = activity,
        intent = buildIntent(url = url)
    )
}
