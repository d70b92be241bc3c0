/*
 * Chooses where to go without network: the offline car page if any car exists, otherwise log out
 * and open the logged-out home screen.
 */
package com.accenture.bradeza.activities

import android.content.Intent
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.pelderio.myrui.banner.InteractiveBanner

internal class NoNetworkActionHandler(private val activity: MainActivity, private val banner: InteractiveBanner) {
    suspend fun execute() {
        // A count of zero or less takes the logout path.
        if (activity.carSelectionViewModel.getCarCount() > 0) {
            activity.launchCarpageOfflineActivity()
        } else {
            activity.accountHelper.logout()
            val intent = Intent(banner.context, LoggedOutHomeActivity::class.java)
            intent.putExtra("is_connected_vehicle_error", true)
            activity.startActivity(intent)
            // Finishing takes MainActivity off the back stack, so Back does not return to it.
            activity.finish()
        }
    }
}
