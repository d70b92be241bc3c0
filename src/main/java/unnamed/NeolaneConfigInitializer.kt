/*
 * Copies the "ac_notif" remote-config value and two host strings from app resources into the
 * shared Neolane config object. This happens only when remote config returns a non-empty
 * "ac_notif". Each write is made while holding a lock on that object, and each host gets a
 * trailing "/" unless it already ends in "/" or "\".
 */
package unnamed

import android.content.Context
import com.dacia.mydacia.one.fr.R
import com.neolane.android.v1.Neolane as NeolaneConfig

/**
 * Neolane config initializer
 *
 * @property ctx context
 * @property remoteConfig [RemoteConfig]
 * @property neolane [NeolaneConfig]
 */
class NeolaneConfigInitializer(
    private val ctx: Context,
    private val remoteConfig: RemoteConfig,
    private val neolane: NeolaneConfig,
) {
    /** Initialise Neolane config */
    fun init() {
        val notifAC = remoteConfig.getString("ac_notif").orEmpty()

        // A null or empty value skips all setup, leaving every Neolane field untouched.
        if (notifAC.isNotEmpty()) {
            val acNotif = remoteConfig.getString("ac_notif")
            synchronized(neolane) {
                neolane.acNotif = acNotif
            }
            val marketingHost = ctx.resources.getString(R.string.neolane_marketing_host)
            synchronized(neolane) {
                neolane.marketingHost = marketingHost
                // Hosts must end with a path separator
                if (!marketingHost.endsWith("/") && !neolane.marketingHost.endsWith("\\")) {
                    neolane.marketingHost = neolane.marketingHost + "/"
                }
            }
            val trackingHost = ctx.resources.getString(R.string.neolane_tracking_host)
            synchronized(neolane) {
                neolane.trackingHost = trackingHost
                // For example, a host "api" becomes "api/", while "api/" stays as it is.
                if (!trackingHost.endsWith("/") && !neolane.trackingHost.endsWith("\\")) {
                    neolane.trackingHost = neolane.trackingHost + "/"
                }
            }
        }
    }
}
