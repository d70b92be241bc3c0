package unnamed

import androidx.navigation.NavController

/**
 * Exposes a NavController so callers can navigate without creating one.
 */
interface NavControllerProvider {
    /**
     * The NavController used for navigation.
     */
    val navController: NavController
}
