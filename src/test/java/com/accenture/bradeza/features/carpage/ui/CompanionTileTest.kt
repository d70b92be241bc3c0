package com.accenture.bradeza.features.carpage.ui

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.bluetooth.BluetoothManager
import android.content.ContentValues
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DeviceCalendar
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.trusted.device.ui.TrustedDeviceActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pairing the phone with the car as a companion, from the car tab's trusted device tile: the car page
 * starts the companion service; the tile opens car settings, whose begin and pair buttons start the car
 * discovery; the car in range is offered in the companion chooser, the car picked shows its pairing code
 * and, once the car confirms it, is associated: the companion screen shows it connected. Then "unlock car"
 * is switched on and the car confirms the enrolment; then calendar sync is turned on with the phone's
 * calendar chosen.
 */
class CompanionTileTest : CarTab() {
    @Test
    fun theCarInRangeIsFoundAndAssociated() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CALENDAR)
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        app.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Work")
            put(CalendarContract.Calendars.ACCOUNT_NAME, "driver@example.com")
        })
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("trusted_device" to true, "trusted_device_calendars" to true))
        vehicles = vehicles("GDC").replace("\"OTP\"", "\"ONBOARD\"")
        openCarTab()
        var start: Intent? = null
        waitUntil {
            click("trusted_device_channel_name")
            start = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == TrustedDeviceActivity::class.java.name }
            start != null
        }
        val activity = Robolectric.buildActivity(TrustedDeviceActivity::class.java, start).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.container_fragment)
        waitUntil { navigation.currentDestination?.id == R.id.carSettings && activity.findViewById<android.view.View>(R.id.message_text_view) != null }
        activity.findViewById<android.view.View>(R.id.message_text_view).performClick()
        waitUntil { navigation.currentDestination?.id == R.id.startPairingProcessFragment && activity.findViewById<android.view.View>(R.id.pair_cta) != null }
        activity.findViewById<android.view.View>(R.id.pair_cta).performClick()
        val screen = shadowOf(activity)
        waitUntil { screen.lastIntentSenderRequest != null }
        val offered = screen.nextStartedActivity
        screen.callOnActivityResult(screen.lastIntentSenderRequest.requestCode, Activity.RESULT_OK, offered)
        waitUntil { navigation.currentDestination?.id == R.id.codePairingDialogFragment }
        val screens = activity.supportFragmentManager.findFragmentById(R.id.container_fragment)!!.childFragmentManager
        fun <V : View> shown(id: Int): V? = screens.fragments.firstNotNullOfOrNull { it.view?.findViewById<V>(id) }
        assertTrue(shown<TextView>(R.id.code_text)!!.text.matches(Regex("\\d{6}")))
        waitUntil { navigation.currentDestination?.id == R.id.companionApp && activity.findViewById<View>(R.id.cl_unlock_profile)?.isEnabled == true }

        // "unlock car": the switch, the validation's button, the car confirms the enrolment
        activity.findViewById<View>(R.id.cl_unlock_profile).performClick()
        waitUntil { navigation.currentDestination?.id == R.id.unlockCarProfileFragment && shown<View>(R.id.toggle) != null }
        shown<View>(R.id.toggle)!!.performClick()
        waitUntil { navigation.currentDestination?.id == R.id.unlockCarProfileValidationFragment && shown<View>(R.id.primary_button) != null }
        shown<View>(R.id.primary_button)!!.performClick()
        waitUntil { navigation.currentDestination?.id == R.id.unlockCarProfilePendingFragment }
        waitUntil { navigation.currentDestination?.id == R.id.unlockCarProfileFragment && shown<CompoundButton>(R.id.toggle)?.isChecked == true }
        assertTrue(shown<View>(R.id.rb_control)!!.isShown)

        // calendar sync: on, the phone's calendar chosen; shown chosen when the screen is opened again
        fun openCalendars() {
            waitUntil { navigation.currentDestination?.id == R.id.companionApp && activity.findViewById<View>(R.id.cl_calendar)?.isEnabled == true }
            activity.findViewById<View>(R.id.cl_calendar).performClick()
            waitUntil { navigation.currentDestination?.id == R.id.calendar && shown<View>(R.id.calendar_switch)?.isEnabled == true }
        }
        fun work() = shown<RecyclerView>(R.id.calendar_list)!!.children.firstOrNull { it.findViewById<TextView>(R.id.title_view).text == "Work" }
            ?.findViewById<CompoundButton>(R.id.selected_check_box)
        activity.onBackPressedDispatcher.onBackPressed()
        openCalendars()
        shown<View>(R.id.calendar_switch)!!.performClick()
        waitUntil { work() != null }
        work()!!.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        openCalendars()
        waitUntil { work()?.isChecked == true }
    }
}
