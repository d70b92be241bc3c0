package unnamed

import android.content.Intent
import android.net.Uri

/** The VIEW intent of a web page, which CustomTabsLauncher resolves to find the browsers. */
object CustomTabsIntents {
    val VIEW_INTENT = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
}
