package com.bradeza.bookservice.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.core.models.VehicleDetailsOld
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelderio.core.models.PreferredDealer
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsViewModel
import com.bradeza.bookservice.ui.features.servicechoice.ServiceOption
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.core.facade.Status
import com.pelderio.personrepo.models.GPerson
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import unnamed.PreferencesManager

/**
 * Book a service, from the main screen's help tab (the dealer block's appointment button, for the current car's
 * favourite dealer, which takes leads): the first step lists the stored car
 * and checks the mileage entered; validate opens the dealer selector, whose list shows that dealer as the wired API gives
 * it; then the operation, the slot and the personal details (refused without a message), and the confirmation sends
 * the lead with the dealer, the operation, the slot, the car and the details to the wired API.
 */
@RunWith(ProvidersRunner::class)
@Config(qualifiers = "h2000dp")
class BookServiceActivityTest {
    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun aServiceIsBookedFromTheStoredCarToTheLead() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1BOOKASERVICE01")
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs)).carDao()
        runBlocking { cars.insertAll(listOf(Car(vin = "VF1BOOKASERVICE01", brand = "DACIA", mileage = "12000", mileageUnit = "km",
            vehicleDetails = VehicleDetailsOld(engineEnergyType = "OTHER"), preferredDealer = PreferredDealer(dealerName = "Garage du Centre", dealerId = "D-0001")))) }
        // the market's operations for a fuel car, and its slot step: week days, morning and/or afternoon
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("book_a_service_day_or_time_step" to "weekdays_morning_andor_afternoon",
            "book_a_service_enabled" to true, "display_fav_dealer_block" to true,
            "book_a_service_config" to """{"operations":[{"energyType":["OTHER"],"operationsChoice":[{"displayValueKey":"book_a_service_oil_change"}]}]}"""))
        Jobs.servers.put("/commerce/v1/dealers/D-0001", """{"dealerId":"D-0001","birId":"BIR-0001","name":"Garage du Centre","receiveLead":true,"active":true,
            "geolocalization":{"lat":48.85,"lon":2.35}}""")
        app.getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        LauncherProbe.connectActiveNetwork()
        // the car page's loading shimmer animates for as long as it shows: frames run only as the clock moves on
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.help_support
        // the help tab's dealer block: the car's favourite dealer takes appointments
        waitFor({ "no appointment button" }) { main.findViewById<View>(R.id.appointment_btn)?.takeIf { it.isShown } }.performClick()
        bookAService(shadowOf(main).nextStartedActivityForResult.intent)
    }

    /** An account without a phone number: the personal details step still gets the account's name, the phone left blank. */
    @Test
    fun anAccountWithoutAPhoneStillFillsThePersonalDetails() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs)).personDao()
                .savePerson(GPerson().apply { personId = "p-1"; firstName = "Jeanne"; lastName = "Martin"; phones = mutableListOf() })
        }.get()
        val activity = Robolectric.buildActivity(BookServiceActivity::class.java).setup().get()
        val details = ViewModelProvider(activity, activity.viewModelFactory)[PersonalDetailsViewModel::class.java]
        details.retrievePerson()
        val person = waitFor({ "the details hold ${details.personLiveData.value?.status}" }) { details.personLiveData.value?.data }
        assertEquals("Jeanne", person.firstName)
        assertEquals("", person.phone)
    }

    /** No operation of the market is for the car's energy: the operations step lists none, and shows no error. */
    @Test
    fun noOperationForTheCarsEnergyListsNone() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs)).carDao()
        runBlocking { cars.insertAll(listOf(Car(vin = "VF1BOOKASERVICE01"))) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("book_a_service_config" to
            """{"operations":[{"energyType":["ELEC"],"operationsChoice":[{"displayValueKey":"book_a_service_oil_change"}]}]}"""))
        val activity = Robolectric.buildActivity(BookServiceActivity::class.java).setup().get()
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookServiceViewModel::class.java]
        booking.postCommonUiCarValues("VF1BOOKASERVICE01")
        ShadowLooper.idleMainLooper()
        booking.getListOperations()
        val listed = waitFor({ "the operations are loading" }) { booking.listOperations.value?.takeIf { it.status != Status.LOADING } }
        assertEquals(Status.SUCCESS, listed.status)
        assertEquals(emptyList<Any>(), listed.data)
    }

    /** A first name that the market's rule refuses: the error shows on the first-name field. */
    @Test
    fun aRefusedFirstNameShowsItsErrorOnItsOwnField() {
        Jobs.signIn(PreferencesManager.getInstance() as Preferences2)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("regex_name" to "[A-Za-z]+"))
        val activity = Robolectric.buildActivity(BookServiceActivity::class.java).setup().get()
        activity.navController.navigate(R.id.personalDetailsFragment)
        waitFor({ "no personal details" }) { activity.findViewById<EditText>(R.id.first_name) }.setText("J3anne")
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.first_name_area).error)
    }

    /** A first name typed over the account's on the personal details step stays when the screen turns. */
    @Test
    fun aTypedFirstNameOutlivesTheScreenTurning() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs)).personDao()
                .savePerson(GPerson().apply { personId = "p-1"; firstName = "Jeanne"; lastName = "Martin"; phones = mutableListOf() })
        }.get()
        val controller = Robolectric.buildActivity(BookServiceActivity::class.java).setup()
        controller.get().navController.navigate(R.id.personalDetailsFragment)
        val shown = waitFor({ "no account details" }) { controller.get().findViewById<EditText>(R.id.first_name)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Jeanne", shown.text.toString())
        shown.setText("Anne")
        controller.recreate()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("Anne", waitFor({ "no personal details" }) { controller.get().findViewById<EditText>(R.id.first_name) }.text.toString())
    }

    /** A dealer with door-to-door and key drop: the service card tapped is the option that the step's button saves. */
    @Test
    fun theTappedServiceCardIsTheOptionSaved() {
        Jobs.signIn(PreferencesManager.getInstance() as Preferences2)
        val activity = Robolectric.buildActivity(BookServiceActivity::class.java).setup().get()
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookServiceViewModel::class.java]
        booking.bookServiceAppointment.dealer = DealerUiModelMap(hasDoorToDoor = true, hasDropTheKey = true)
        activity.navController.navigate(R.id.serviceChoiceFragment)
        waitFor({ "no service choice" }) { activity.findViewById<View>(R.id.card_dtk)?.takeIf { it.isShown } }.performClick()
        activity.findViewById<View>(R.id.button_validate).performClick()
        assertEquals(ServiceOption.DROP_THE_KEY, booking.bookServiceAppointment.serviceOption)
    }

    private fun bookAService(intent: Intent) {
        val dealerCalls = Jobs.servers.requests.count { "/dealers/" in it }
        val activity = Robolectric.buildActivity(BookServiceActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.car_recycler_view)
        waitFor({ "the car list shows ${list.adapter?.itemCount} cars" }) { list.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val mileage = activity.findViewById<EditText>(R.id.mileage_text_input)
        val validate = activity.findViewById<View>(R.id.bt_validate)
        // the car's mileage, in the unit the app shows
        val shown = waitFor({ "mileage ${mileage.text}" }) { mileage.text.toString().toLongOrNull() }
        assertTrue(validate.isEnabled)
        assertTrue("validate shows once a car is chosen", validate.isShown)
        mileage.setText((shown - 1).toString())
        assertFalse("a mileage below the car's is refused", validate.isEnabled)
        mileage.setText((shown + 1000).toString())
        assertTrue(validate.isEnabled)

        validate.performClick()
        val dealers = waitFor({ "no dealer list shows" }) { activity.findViewById<RecyclerView>(R.id.dealer_list_rv) }
        val row = waitFor({ "the dealer list shows ${dealers.adapter?.itemCount} dealers" }) { dealers.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("the dealer row shows ${texts(row)}", texts(row).contains("Garage du Centre"))
        // (the help tab behind reads the same dealer too)
        val dealerReads = Jobs.servers.requests.filter { "/dealers/" in it }.drop(dealerCalls).map { it.trim() }.toSet()
        assertEquals(setOf("GET /commerce/v1/dealers/D-0001"), dealerReads)

        // the dealer offers no door-to-door or key drop: validating it goes on to the operations step
        waitFor({ "no dealer to validate" }) { activity.findViewById<View>(R.id.validate_fab).takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor({ "still at ${activity.navController.currentDestination?.label}" }) { activity.navController.currentDestination?.takeIf { it.id == R.id.operationsFragment } }

        // the operation picked, then the slot step's defaults (Monday, morning and afternoon)
        val operations = waitFor({ "no operation listed" }) { activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }
        operations.performClick()
        activity.findViewById<View>(R.id.btn_validate).performClick()
        waitFor({ "no slot to confirm" }) { activity.findViewById<View>(R.id.tvConfirm)?.takeIf { it.isEnabled } }.performClick()

        // the personal details: the form refuses to go on without a message
        waitFor({ "no personal details" }) { activity.findViewById<View>(R.id.send_button) }
        activity.findViewById<EditText>(R.id.first_name).setText("Jeanne")
        activity.findViewById<EditText>(R.id.last_name).setText("Martin")
        activity.findViewById<EditText>(R.id.email).setText("jeanne.martin@example.com")
        activity.findViewById<EditText>(R.id.phone).setText("0612345678")
        activity.findViewById<View>(R.id.send_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.personalDetailsFragment, activity.navController.currentDestination?.id)
        activity.findViewById<EditText>(R.id.message).setText("Noise when braking")
        activity.findViewById<View>(R.id.send_button).performClick()

        // the confirmation sends the lead with what was chosen
        waitFor({ "no confirmation" }) { activity.navController.currentDestination?.takeIf { it.id == R.id.bookServiceConfirmationPage } }
        waitFor({ "nothing to confirm" }) { activity.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        waitFor({ "the lead led nowhere: ${Jobs.servers.requests}" }) { activity.navController.currentDestination?.takeIf { it.id == R.id.bookServiceCongratulation } }
        val lead = Jobs.servers.requests.single { it.startsWith("POST /commerce/v2/leads") }
        assertTrue(lead, listOf("BIR-0001", "book_a_service_oil_change", "VF1BOOKASERVICE01", "jeanne.martin@example.com", "Noise when braking",
            "\"preferredAvailabilityWeek\":\"Monday\"", "\"preferredAvailabilityTimeStart\":\"8:00\"", "\"preferredAvailabilityTimeEnd\":\"18:00\"").all { it in lead })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first non-null value, the main looper and the app's threads running meanwhile (up to 20 s). */
    private fun <T> waitFor(state: () -> String, value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError(state())
    }
}
