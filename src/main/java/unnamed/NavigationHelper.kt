package unnamed

import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Navigation from Java-style call sites: runs the action [actionId] on [navController]. */
object NavigationHelper {

    @JvmStatic
    fun navigate(@IdRes actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }
}
