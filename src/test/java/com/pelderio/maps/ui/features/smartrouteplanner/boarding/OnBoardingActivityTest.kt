package com.pelderio.maps.ui.features.smartrouteplanner.boarding

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity
import com.pelderio.maps.ui.model.SrpParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.NavigationHostFactory
import unnamed.PassengerCountDialog

/**
 * The route planner's set-up, opened as the map's route planning opens it (its navigator): the
 * passenger card's dialog raises the count, and validating starts the route computation with
 * the departure, the destination and that count.
 */
@RunWith(ProvidersRunner::class)
class OnBoardingActivityTest {
    @Test
    fun thePassengerCountChosenInItsDialogGoesToTheRouteComputation() {
        val from = LatLng(48.8566, 2.3522)
        val to = LatLng(45.764, 4.8357)
        val map = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NavigationHostFactory().makeNavigation().navigateTo(map, from, to, "Lyon", null, null)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        val persons = activity.findViewById<View>(R.id.options_persons_container)
        persons.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(PassengerCountDialog.TAG) as PassengerCountDialog
        dialog.requireView().findViewById<View>(R.id.plus_button).performClick()
        dialog.requireView().findViewById<View>(R.id.validate_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("2 srp_onboarding_passenger", persons.findViewById<TextView>(R.id.label).text.toString())

        activity.findViewById<View>(R.id.validate_button).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SrpLoadingActivity::class.java.name, started.component?.className)
        assertEquals(from, started.getParcelableExtra<LatLng>(OnBoardingActivity.ORIGIN_LATLNG_KEY))
        assertEquals(to, started.getParcelableExtra<LatLng>(OnBoardingActivity.DESTINATION_LATLNG_KEY))
        assertEquals(2, started.getParcelableExtra<SrpParameters>("parameters_key")?.nbPerson)
    }
}
