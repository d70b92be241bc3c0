/*
 * Context helpers that read system services and settings: network connectivity, airplane mode,
 * location providers, navigation bar height and resource ids by name. Each function stands alone,
 * with no shared state and no required call order.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * A null context gives a null manager, so isConnectivityActive then returns false.
 */
fun connectivityService(context: Context?): ConnectivityManager? =
    context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

fun Context.getNavigationBarHeight(): Float {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On API 30 and later, the bottom system bar inset of the current window is divided by density
    // to give dp; for example, 126 px at density 3.0 gives 42.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        InsetsHelper2.getSystemBarInsets(metrics.windowInsets).bottom / resources.displayMetrics.density
    } else {
        val displayManager = ContextCompat.getSystemService(this, DisplayManager::class.java)
        val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
        val usableSize = Point()
        val realSize = Point()
        display?.let {
            display.getSize(usableSize)
        }
        display?.let {
            display.getSize(usableSize)
            display.getRealSize(realSize)
        }
        val usableHeight = usableSize.y
        val realHeight = realSize.y
        // Older versions use the gap between the real and usable display heights; for example,
        // 2400 real and 2274 usable at density 3.0 give 42. A missing display leaves both points
        // at 0, which gives 0.
        if (realHeight > usableHeight)
            ((realHeight - usableHeight) / resources.displayMetrics.density)
        else 0f
    }
}

/**
 * Check if airplane mode is on or off
 * @return true if airplane mode is on, false if off
 */
fun Context.isAirplaneModeOn(): Boolean {
    // Any nonzero AIRPLANE_MODE_ON value counts as on, and a missing setting defaults to 0, which
    // means off.
    val contentResolver = contentResolver ?: return false
    return Settings.Global.getInt(
        contentResolver,
        Settings.Global.AIRPLANE_MODE_ON,
        0
    ) != 0
}

/**
 * Check if network connectivity is active
 * @return true if connection is active
 */
fun isConnectivityActive(context: Context?): Boolean {
    val connectivityManager = connectivityService(context)
    val activeNetworkInfo = connectivityManager?.activeNetworkInfo
    return activeNetworkInfo?.isConnected ?: false
}

/** Check if location is enabled, two providers, GPS and NETWORK
 *
 */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // If either the network or the GPS provider is enabled, location counts as enabled.
    return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(
        LocationManager.GPS_PROVIDER
    )
}

/**
 * Resolves a resource id by its name and type, or returns [defaultValue] when none is found.
 */
fun Context.resIdByName(resIdName: String, resType: String, defaultValue: Int): Int =
    if (resources.getIdentifier(resIdName, resType, packageName) != 0)
        /**
         * getIdentifier returns 0 when nothing matches, which selects defaultValue; when a
         * resource matches, it is looked up a second time to return it.
         */
        resources.getIdentifier(resIdName, resType, packageName)
    else defaultValue

/**
 * The cast throws if the service is not a T; the overload below it looks the service up by class
 * through ContextCompat.
 */
inline fun <reified T : Any> Context.systemService(name: String): T = getSystemService(name) as T

inline fun <reified T : Any> Context.systemService(): T =
    ContextCompat.getSystemService(this, T::class.java) as T
