package unnamed

import androidx.navigation.NavController

/** Follows the navigation action (or goes to the destination) with that id. */
fun navigateTo(destination: Int, navController: NavController) = navController.navigate(destination)
