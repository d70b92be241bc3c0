package com.pelderio.resale.ui.features

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Resale assistance, started as the car page starts it: for an owner, its maintenance booklet bloc opens the booklet's details. */
@RunWith(ProvidersRunner::class)
class ResaleActivityTest {
    @Test
    fun theOwnersResaleScreenOpensTheMaintenanceBooklet() {
        LauncherProbe.connectActiveNetwork()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("maintenance_booklet" to true))
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, ResaleActivity::class.java)
                .putExtras(bundleOf("car_plate" to "AB-123-CD", "isElectric" to false, "is_owner" to true))
            val activity = Robolectric.buildActivity(ResaleActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.maintenance_bloc).visibility)
            activity.findViewById<View>(R.id.maintenance_button).performClick()
            ShadowLooper.idleMainLooper()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.maintenanceBookletDetailsFragment, host.navController.currentDestination?.id)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_download).visibility)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }
}
