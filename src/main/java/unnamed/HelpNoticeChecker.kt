/*
 * Shows the help notice only when the help_notice remote flag is on and brand equals the build
 * brand, so a null brand never passes.
 */
package unnamed

import java.util.Locale

class HelpNoticeChecker(
    val remoteConfig: RemoteConfig
) {
    fun isActive(
        brand: String? = null,
        buildConfigBrand: String = "examplebrand".uppercase(Locale.getDefault())
    ): Boolean =
        remoteConfig.getBoolean("help_notice") && brand == buildConfigBrand
}
