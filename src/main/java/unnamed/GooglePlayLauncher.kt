/*
 * Opens an app's store page, preferring the Google Play app and falling back to a web URL when no
 * Play activity resolves the market link.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

object GooglePlayLauncher {
internal fun launchGoogleMarket(context: Context, appId: String) {
    val uri = Uri.parse("market://details?id=$appId")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)

    // Each resolved activity is checked by package; the first Play match launches and returns, so
    // the web fallback runs only when none matches.
    val activities = context.packageManager.queryIntentActivities(goToMarket, 0)
    activities.forEach { resolveInfo ->
        if ("com.android.vending" == resolveInfo.activityInfo.applicationInfo.packageName) {
            val activityInfo = resolveInfo.activityInfo
            val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)

            // NEW_TASK lets the launch work from a context that is not an activity.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            goToMarket.component = componentName
            context.startActivity(goToMarket)
            return
        }
    }
    // If Google Play "vending" key was not found in the list of "queryIntentActivities", open builtin browser
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
}
}
