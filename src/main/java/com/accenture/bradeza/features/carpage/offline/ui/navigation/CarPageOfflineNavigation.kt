/*
 * Defines the offline car page's navigation destinations, each a fixed route string paired with
 * its argument list, so callers pick from a closed set.
 */
package com.accenture.bradeza.features.carpage.offline.ui.navigation

import androidx.navigation.NamedNavArgument as ho7
import androidx.navigation.navArgument
import androidx.navigation.NavType as np7

sealed class CarPageOfflineNavigation(val destination: String, val arguments: List<ho7>) {
    object CarPageDestination:
        CarPageOfflineNavigation("car_page",
            listOf()
        )
    /**
     * The selector expects one string argument named "vin"; the car page takes none.
     */
    object OfflineCarSelector:
        CarPageOfflineNavigation("car_selector",
            listOf(
                navArgument("vin") { type = np7.StringType }
            )
        )
}
