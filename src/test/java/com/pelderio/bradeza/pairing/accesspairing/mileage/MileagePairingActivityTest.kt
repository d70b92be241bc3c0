package com.pelderio.bradeza.pairing.accesspairing.mileage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.launch.Jobs
import app.launch.LauncherProbe
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoFragment
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.PopInitState
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import unnamed.Event
import unnamed.MileageProofPresenceObserver

/**
 * Mileage pairing from the car tab's connection tile, shown for a car paired by mileage that is not
 * connected yet (pairWithMileage), while a benefit flag is on: benefits, set-up, the stepper's first
 * step, the data privacy step that asks the car for a proof-of-presence id (pop-init), the stepper's
 * second step, three vehicle connection steps, the mileage typed and checked with that id (valid-pop),
 * the car read back, the last step; its button leads home with the pairing's success.
 */
class MileagePairingActivityTest : CarTab() {

    private lateinit var activity: MileagePairingActivity
    private var clicked = 0

    @Test
    fun theMileageTypedWithTheProofOfPresencePairsTheCarAndLeadsHome() {
        val validate = mileageStep()
        (validate.parent as ViewGroup).findViewById<EditText>(R.id.mileage_et).setText("12345")
        validate.performClick()
        step("VehicleConnectMileageWithTimelineStepThreeFragment", R.id.main_button).performClick()

        val home = LauncherProbe.nextStartedActivity(5)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("pairing_Success", false))
        assertTrue(activity.isFinishing)
        val calls = server.requests.drop(clicked).filter { it.contains("/account-1/") }
            .map { it.split(' ')[1].substringBefore('?').substringAfterLast('/') }
        // the car tab's alerts go on meanwhile
        assertEquals(listOf("pop-init", "valid-pop", "connected-vehicles"), calls.filter { it != "alerts" })
        val validPop = server.requests.first { it.contains("/valid-pop") }
        assertTrue(validPop, validPop.contains("12345"))
    }

    /** A mileage other than the car's last total mileage is refused: the mileage step stays and shows the service's error. */
    @Test
    fun aMileageOtherThanTheCarsIsRefused() {
        val validate = mileageStep()
        (validate.parent as ViewGroup).findViewById<EditText>(R.id.mileage_et).setText("12000")
        validate.performClick()
        val error = "pairing_mileage_error_invalid_presence_code"
        Jobs.waitUntil { error in viewTexts(activity.window.decorView) || error in texts() }
        assertEquals(MileageInfoFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.mileage_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.javaClass)
        assertTrue(server.get("$ACCOUNT/connected-vehicles")!!.contains("\"connected\":false"))
    }

    /** A refusal whose body is not the service's JSON (a gateway's page) still ends the mileage check, with the generic error. */
    @Test
    fun aRefusalWithAnUnreadableBodyStillEndsTheCheck() {
        val states = MutableLiveData<Event<PopInitState>>()
        MileageProofPresenceObserver(states, "pop-1")
            .onError(HttpException(Response.error<Unit>(502, "<html>Bad gateway</html>".toResponseBody())))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("generic_functional_error", (states.value!!.peekContent() as PopInitState.WordingErrorState).wordingKeyErrorMessage)
    }

    /**
     * The car tab of an account whose car, paired by mileage, is not connected: its connection tile opens the
     * mileage pairing, whose steps lead to the mileage entry; its validate button.
     */
    private fun mileageStep(): View {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("total_mileage" to true))
        vehicles = vehicles("GDC").replace("\"connected\":true", "\"connected\":false")
            .replace("\"pairingMethod\":\"OTP\"", "\"pairingMethod\":\"MILEAGE\"")
        openCarTab()
        clicked = server.requests.size
        click("carpage_pairing")
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == MileagePairingActivity::class.java.name }
        activity = Robolectric.buildActivity(MileagePairingActivity::class.java, intent).setup().get()
        step("MileageBenefitPairingFragment", R.id.mileage_go_btn).performClick()
        step("VehicleConnectMileagePresentScreenFragment", R.id.button).performClick()
        step("VehicleConnectMileageWithTimelineStepOneFragment", R.id.main_button).performClick()
        step("VehicleConnectMileageStepDataPrivacyFragment", R.id.button_proof_presence_done).performClick()
        step("VehicleConnectMileageWithTimelineStepTwoFragment", R.id.main_button).performClick()
        step("VehicleConnectMileagePresentOneFragment", R.id.button_proof_presence_done).performClick()
        step("VehicleConnectMileagePresentTwoFragment", R.id.button_proof_presence_done).performClick()
        step("VehicleConnectMileagePresentThreeFragment", R.id.button_proof_presence_done).performClick()
        return step("MileageInfoFragment", R.id.validate_btn)
    }

    /** The [button] of the mileage pairing's shown [screen], once it listens to clicks. */
    private fun step(screen: String, button: Int): View {
        var view: View? = null
        Jobs.waitUntil {
            val current = activity.supportFragmentManager.findFragmentById(R.id.mileage_nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment
            view = current?.takeIf { it.javaClass.simpleName == screen }?.view?.findViewById<View>(button)
                ?.takeIf { it.hasOnClickListeners() }
            view != null
        }
        return view!!
    }
}
