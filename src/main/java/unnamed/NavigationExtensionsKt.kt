package unnamed

import androidx.navigation.NavController

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Setup the BottomNavigationView with a NavController.
 *
 * @param navController The NavController to connect.
 */
fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setOnNavigationItemSelectedListener(BottomNavItemSelectedListener(navController))
    // Weak so the NavController's listener does not keep this view alive after it is gone.
    val weakReference = java.lang.ref.WeakReference(this)
    navController.addOnDestinationChangedListener(BottomNavDestinationChangedListener(weakReference, navController))
}
