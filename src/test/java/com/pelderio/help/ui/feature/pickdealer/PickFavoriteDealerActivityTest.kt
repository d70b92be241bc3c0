package com.pelderio.help.ui.feature.pickdealer

import android.app.Activity
import android.content.Intent
import android.view.View
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import com.pelderio.core.models.Car
import com.pelderio.core.models.PreferredDealer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Choose my favourite dealer (H4), started as the help tab's dealer block starts it: the picker lists the
 * car's dealer as the wired API gives it; validating it stores it as the car's preferred dealer on the wired
 * API and hands it back to the help tab.
 */
@RunWith(ProvidersRunner::class)
class PickFavoriteDealerActivityTest {
    @Test
    fun theValidatedDealerIsPostedAsTheCarsFavouriteAndHandedBack() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1FAVDEALER00001")
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = "VF1FAVDEALER00001", brand = "DACIA",
                preferredDealer = PreferredDealer(dealerName = "Garage du Port", dealerId = "D-0002"))))
            cars.selectedCarOrderDao().insert(SelectedCarOrderMediatorEntity(1, null, "VF1FAVDEALER00001"))
        }
        val dealer = """{"dealerId":"D-0002","name":"Garage du Port","receiveLead":true,"active":true,"geolocalization":{"lat":43.3,"lon":5.37}}"""
        Jobs.servers.put("/commerce/v1/dealers/D-0002", dealer)
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/VF1FAVDEALER00001/preferred-dealer", "{}")
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(PickFavoriteDealerActivity::class.java,
                Intent(app, PickFavoriteDealerActivity::class.java)).setup().get()
            var validate: View? = null
            Jobs.waitUntil { validate = activity.findViewById<View>(R.id.validate_fab)?.takeIf { it.hasOnClickListeners() }; validate != null }
            validate!!.performClick()
            Jobs.waitUntil { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val post = server.requests.single { it.startsWith("POST /") }
            assertTrue(post, post.startsWith("POST /commerce/v1/accounts/account-1/vehicles/VF1FAVDEALER00001/preferred-dealer") && post.contains("D-0002"))
        }
    }
}
