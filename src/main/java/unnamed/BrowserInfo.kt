package unnamed

import android.content.pm.PackageInfo

/** A browser app that CustomTabsLauncher may open a page in, with or without a Custom Tab. */
class BrowserInfo(packageInfo: PackageInfo, val useCustomTab: Boolean) {
    val packageName: String = packageInfo.packageName
}
