package unnamed

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController

/**
 * Keeps the action bar of this activity in sync with the destinations of [navController],
 * building the configuration from the navigation graph and the given [drawerLayout].
 */
fun ActionBarHostActivity.setupActionBarWithNavController(
    navController: NavController,
    drawerLayout: DrawerLayout?
) {
    // The configuration is built from the navigation graph before any destination change, so the
    // action bar reflects it from the first change on.
    val builder = AppBarConfiguration.Builder(navController.graph)
    builder.drawerLayout = drawerLayout
    // Up actions the controller cannot handle are reported as not handled.
    builder.fallbackOnNavigateUpListener = NavigateUpHandler { false }
    val configuration = builder.build()
    // Each call adds another listener, so calling this twice for one controller updates the action
    // bar twice per change.
    navController.addOnDestinationChangedListener(
        ActionBarDestinationListener(this, configuration)
    )
}

/**
 * Keeps the action bar of this activity in sync with the destinations of [navController].
 *
 * Without a [configuration], one is built from the navigation graph with no drawer layout.
 */
fun ActionBarHostActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration =
        AppBarConfiguration.Builder(navController.graph).apply {
            // This matches the drawer overload with a null drawer layout.
            drawerLayout = null
            fallbackOnNavigateUpListener = NavigateUpHandler { false }
        }.build()
) {
    navController.addOnDestinationChangedListener(
        ActionBarDestinationListener(this, configuration)
    )
}
