/*
 * Classifies connectivity. An active connection is checked first, so airplane mode is reported
 * only when no connection is active, and otherwise the result is no data.
 */
package unnamed

import android.content.Context
import com.bradeza.googleservices.utils.NetworkStatus

fun Context.networkStatus(): NetworkStatus {
    return when {
        isConnectivityActive(this) -> NetworkStatus.IS_CONNECTED
        isAirplaneModeOn() -> NetworkStatus.WITHOUT_DATA_AND_AIRPLANE_ON
        else -> NetworkStatus.WITHOUT_DATA
    }
}
