package unnamed

import android.content.Context

/** Opens [url] in the app's web view screen, as BannerHelper.openWebPage does. */
fun Context.openWebPage(title: String, url: String) = BannerHelper.openWebPage(this, title, url)
