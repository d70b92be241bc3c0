/*
 * Exercises the help tab's blocks under Robolectric with a tall screen qualifier. Each test first
 * stubs the server paths it needs, then calls openHelpTab. That helper sets the remote config
 * defaults, signs in, stores a current car with an optional preferred dealer and energy type,
 * writes a session, builds MainActivity and selects the help tab. openHelpTab also fills activity
 * and host, which shown and dialled then read, so it must run before them. Screens opened for a
 * result are rebuilt from the recorded intent and their results forwarded by hand. Dialling is
 * checked through the recorded ACTION_DIAL intent's tel URI.
 */
package com.pelderio.help.ui.feature.helpsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.bradeza.configurator.central.helpers.BuildCountryVariant
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.pelderio.core.models.CarSegment
import com.pelderio.core.models.PreferredDealer
import com.pelderio.core.models.VehicleDetailsOld
import com.pelderio.common.features.faq.DynamicFAQFragment
import com.pelderio.common.features.search.SearchActivity
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity
import com.pelderio.help.ui.feature.assistance.ContactAssistanceFragment
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugSurfingFragment
import com.pelderio.core.facade.Status
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.models.GEmail
import com.pelderio.personrepo.models.GPerson
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import java.util.concurrent.Executors
import com.pelderio.personrepo.PersonsDatabaseFactory
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The help tab, opened from the main screen's tabs, with a current car:
 * its blocks lead to roadside assistance and customer service, whose buttons dial the numbers
 * the remote config gives, and to the FAQ, which shows the page the FAQ server sends; the dealer block
 * calls the car's favourite dealer on the number the dealer server gives, writes to it and changes it for one found by the search; with an electric car, customer
 * service opens the plug-surfing assistance page, whose callback request goes to the help desk.
 */
@RunWith(ProvidersRunner::class)
@Config(qualifiers = "h2000dp")
class HelpSupportFragmentTest {
    /**
     * Set by openHelpTab; reading it earlier throws, since it is lateinit.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * The nav host whose child manager holds the help tab's current destination fragment, which
     * shown searches.
     */
    private lateinit var host: NavHostFragment

    /**
     * dealer and energy default to null, giving a car with no preferred dealer and no energy type
     * unless a test passes them.
     */
    private fun openHelpTab(config: Map<String, Any>, dealer: PreferredDealer? = null, energy: String? = null) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config)
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        // This VIN matches the car inserted just below, making it the current car the help blocks
        // read.
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1HELP0000000001")
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs))
        // runBlocking waits for the insert, so the car row exists before MainActivity starts
        // reading it.
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = "VF1HELP0000000001", brand = "DACIA",
                vehicleDetails = VehicleDetailsOld(model = CarSegment(code = "XJK"), engineEnergyType = energy), preferredDealer = dealer)))
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        LauncherProbe.connectActiveNetwork()
        // the car page's loading shimmer animates for as long as it shows: frames run only as the clock moves on
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId runs the same navigation as tapping the help tab.
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.help_support
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_home_fragment) as NavHostFragment
    }

    /**
     * Jobs.run puts waitUntil in scope, and the reified check returns the first child fragment of
     * type T whose view exists.
     */
    private inline fun <reified T : Fragment> shown(): T = Jobs.run {
        var found: T? = null
        waitUntil { found = host.childFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?; found != null }
        found!!
    }

    /** The customer service block's button, once the car list has filled the block. */
    private fun openCustomerService(help: HelpSupportFragment) {
        val button = help.requireView().findViewById<View>(R.id.customer_serv_btn)
        // The button gets its listener only once the car list has filled the block, and clicking
        // earlier would do nothing.
        Jobs.waitUntil { button.hasOnClickListeners() }
        button.performClick()
    }

    /**
     * Waits for the next started activity, requires it to be a dial intent rather than a direct
     * call, and returns its data URI, such as a tel URI.
     */
    private fun dialled(): String {
        var next: Intent? = null
        Jobs.waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(Intent.ACTION_DIAL, next!!.action)
        return next!!.data.toString()
    }

    @Test
    fun theFaqShowsTheQuestionsOfThePageTheServerSends() {
        // One category with one answered question, so a single filled list proves the page was
        // parsed.
        val page = "{\"faqCategory\":{\"title\":\"Charging\"},\"q1\":{\"title\":\"Charging\",\"questionsAnswers\":" +
            "{\"a1\":{\"question\":\"How long does a charge take?\",\"answer\":\"About eight hours.\"}}}}"
        Jobs.servers.put("/bin/dynfaq", page)
        Jobs.servers.let { server ->
            openHelpTab(mapOf("dynamic_faq" to true, "base_url_aem" to "http://localhost:8080"))
            val help = shown<HelpSupportFragment>()
            assertEquals(View.VISIBLE, help.requireView().findViewById<View>(R.id.faq_block).visibility)
            help.requireView().findViewById<View>(R.id.faq_btn).performClick()
            val faq = shown<DynamicFAQFragment>()
            val list = faq.requireView().findViewById<RecyclerView>(R.id.dynamic_faq_list)
            // A null adapter counts as zero items, so the wait covers both a list not yet set up
            // and one still empty.
            Jobs.waitUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
            val faqPage = server.requests.first { it.startsWith("GET /bin/dynfaq") }
            // The FAQ request must ask for the general FAQ page.
            assertTrue(faqPage, faqPage.contains("page=generalfaq"))
        }
    }

    /** An opened question without an answer shows no answer, also in a row that showed another question's. */
    @Test
    fun anOpenedQuestionWithoutAnswerShowsNoOtherAnswer() {
        // sixty answered questions, then one without an answer
        val questions = (0..60).joinToString(",") { "\"a$it\":{\"question\":\"Question $it\"" + (if (it < 60) ",\"answer\":\"Answer $it\"}" else "}") }
        // The entries a0 to a59 carry answers, and a60 has none.
        Jobs.servers.put("/bin/dynfaq", "{\"faqCategory\":{\"title\":\"Charging\"},\"q1\":{\"title\":\"Charging\",\"questionsAnswers\":{$questions}}}")
        openHelpTab(mapOf("dynamic_faq" to true, "base_url_aem" to "http://localhost:8080"))
        shown<HelpSupportFragment>().requireView().findViewById<View>(R.id.faq_btn).performClick()
        val list = shown<DynamicFAQFragment>().requireView().findViewById<RecyclerView>(R.id.dynamic_faq_list)
        // Waits for more than 60 rows, so every question has a row before scrolling.
        Jobs.waitUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 60 }
        val last = list.adapter!!.itemCount - 1
        // scrolled down bit by bit: the last rows are the rows of the first questions
        Jobs.waitUntil { list.scrollBy(0, 300); ShadowLooper.idleMainLooper(); list.findViewHolderForAdapterPosition(last) != null }
        list.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<View>(R.id.faq_question_block).performClick()
        Jobs.waitUntil { list.findViewHolderForAdapterPosition(last)?.itemView?.findViewById<View>(R.id.response_container_ll)?.visibility == View.VISIBLE }
        val row = list.findViewHolderForAdapterPosition(last)!!.itemView
        assertEquals("Question 60", row.findViewById<TextView>(R.id.faq_question_tv).text.toString())
        // An empty answer shows that binding cleared any answer the recycled row held.
        assertEquals("", row.findViewById<TextView>(R.id.faq_response_tv).text.toString())
    }

    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun assistanceDialsTheDedicatedNumberOfTheCarsModel() {
        // Both a general and a model-specific number are given, and the model code list contains
        // XJK, the model of the car openHelpTab stores, so the specific number is expected.
        openHelpTab(mapOf("assistance_phone_number" to "+33100000001", "bcb_help_assistance_num" to "+33800000002",
            "bcb_model_codes" to "[\"XJK\"]"))
        val help = shown<HelpSupportFragment>()
        val assistance = help.requireView().findViewById<View>(R.id.assistance_btn)
        assertEquals(View.VISIBLE, help.requireView().findViewById<View>(R.id.assistance_block).visibility)
        assistance.performClick()
        val screen = shown<ContactAssistanceFragment>()
        screen.requireView().findViewById<View>(R.id.primaryButton).performClick()
        assertEquals("tel:+33800000002", dialled())
    }

    @Test
    fun theDealerBlockCallsTheCarsFavouriteDealer() {
        // The dealer record the server returns for D-0003, whose phone value is the number the
        // call button must dial.
        val dealer = """{"dealerId":"D-0003","name":"Garage des Dunes","telephone":{"type":"phone","value":"+33400000004"}}"""
        Jobs.servers.put("/commerce/v1/dealers/D-0003", dealer)
        run {
            openHelpTab(mapOf("display_fav_dealer_block" to true), PreferredDealer(dealerName = "Garage des Dunes", dealerId = "D-0003"))
            val help = shown<HelpSupportFragment>()
            val call = help.requireView().findViewById<View>(R.id.call_us_btn)
            // isShown is true only when the button and all its ancestors are visible, so the click
            // waits for the block to appear.
            Jobs.waitUntil { call.isShown }
            call.performClick()
            assertEquals("tel:+33400000004", dialled())
        }
    }

    /** The dealer block's "write to us": the message reaches the wired API's leads with the dealer's BIR id, and the form hands RESULT_OK back. */
    @Test
    fun theDealerBlockWritesToTheCarsFavouriteDealer() {
        // The birId is what the lead must carry, and receiveLead is true on this dealer.
        Jobs.servers.put("/commerce/v1/dealers/D-0003", """{"dealerId":"D-0003","birId":"BIR-0042","name":"Garage des Dunes","receiveLead":true}""")
        Jobs.servers.let { server ->
            openHelpTab(mapOf("display_fav_dealer_block" to true, "dealer_contact_form" to true), PreferredDealer(dealerName = "Garage des Dunes", dealerId = "D-0003"))
            // the signed-in person, as sign-in keeps the servers' (an e-mail, no phone), fills the form
            val person = GPerson().apply { personId = "p-1"; firstName = "Jeanne"; lastName = "Martin"
                emails = listOf(GEmail("jeanne.martin@example.com", "MAIN", null, null)) }
            // The person is saved after the tab opens, and the form reads it when it starts.
            Executors.newSingleThreadExecutor().submit {
                PersonsDatabase.getInstance(activity, PersonsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).personDao().savePerson(person)
            }.get()
            val write = shown<HelpSupportFragment>().requireView().findViewById<View>(R.id.write_to_us_btn)
            Jobs.waitUntil { write.isShown }
            write.performClick()
            // The write-to-dealer screen is built from the intent the button recorded for a
            // result.
            val form = Robolectric.buildActivity(WriteToDealerActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
            var send: View? = null
            Jobs.waitUntil { send = form.findViewById(R.id.send_button); send != null }
            // The email is prefilled from the saved person asynchronously, and the first name is
            // checked only after that fill has arrived.
            Jobs.waitUntil { form.findViewById<EditText>(R.id.email).text.toString() == "jeanne.martin@example.com" }
            assertEquals("Jeanne", form.findViewById<EditText>(R.id.first_name).text.toString())
            // The saved person has no phone, so the phone field starts empty and is typed next.
            assertEquals("", form.findViewById<EditText>(R.id.phone).text.toString())
            form.findViewById<EditText>(R.id.phone).setText("0612345678")
            // Send stays disabled while the message is empty, even with a phone filled in.
            assertFalse("no message yet", send!!.isEnabled)
            form.findViewById<EditText>(R.id.message).setText("Is my car ready?")
            send!!.performClick()
            Jobs.waitUntil { form.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
            // single requires exactly one lead POST, carrying the dealer's BIR id, the message and
            // the typed phone.
            val lead = server.requests.single { it.startsWith("POST /commerce/v2/leads") }
            assertTrue(lead, lead.contains("BIR-0042") && lead.contains("Is my car ready?") && lead.contains("0612345678"))
        }
    }

    /**
     * The dealer block's "modify": the picker lists the car's dealer as the wired API gives it; its search field
     * opens the place search, whose place (from the Google proxy) lists the dealer locator's dealers near it; the one
     * picked and validated is posted as the car's preferred dealer and handed back.
     */
    @Test
    fun theDealerBlockChangesTheCarsFavouriteDealer() {
        // The stubs cover the current dealer D-0002, the preferred-dealer POST (answered with an
        // empty object), the place autocomplete and details, and a locator list holding only
        // D-0005 with its own record.
        Jobs.servers.put("/commerce/v1/dealers/D-0002", """{"dealerId":"D-0002","name":"Garage du Port","receiveLead":true,"active":true,"geolocalization":{"lat":43.3,"lon":5.37}}""")
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/VF1HELP0000000001/preferred-dealer", "{}")
        Jobs.servers.put("/commerce/v1/utils/google/maps/place/autocomplete/json", """{"status":"OK","predictions":[{"description":"Lyon, France","place_id":"P-LYON",
            "structured_formatting":{"main_text":"Lyon","secondary_text":"France"},"terms":[],"types":["locality"]}]}""")
        Jobs.servers.put("/commerce/v1/utils/google/maps/place/details/json", """{"status":"OK","result":{"place_id":"P-LYON","name":"Lyon",
            "formatted_address":"Lyon, France","geometry":{"viewport":{"southwest":{},"northeast":{}},"location":{"lat":45.764,"lng":4.8357}}}}""")
        val found = """{"dealerId":"D-0005","name":"Garage de la Gare","receiveLead":true,"active":true,"geolocalization":{"lat":45.76,"lon":4.83}}"""
        Jobs.servers.put("/commerce/v1/dealers/locator", "[$found]")
        Jobs.servers.put("/commerce/v1/dealers/D-0005", found)
        Jobs.servers.let { server ->
            openHelpTab(mapOf("display_fav_dealer_block" to true), PreferredDealer(dealerName = "Garage du Port", dealerId = "D-0002"))
            val modify = shown<HelpSupportFragment>().requireView().findViewById<View>(R.id.modify_btn)
            Jobs.waitUntil { modify.isShown }
            modify.performClick()
            val picker = Robolectric.buildActivity(PickFavoriteDealerActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
            var validate: View? = null
            // Takes the button only once it has a click listener, so a later click is not lost.
            Jobs.waitUntil { validate = picker.findViewById<View>(R.id.validate_fab)?.takeIf { it.hasOnClickListeners() }; validate != null }
            // the list tab's page, once the pager has made it
            fun row(name: String) = picker.findViewById<RecyclerView>(R.id.dealer_list_rv)?.let { list ->
                (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull { it.shows(name) } }
            Jobs.waitUntil { row("Garage du Port") != null }

            // the search: a place found by its name, then the locator's dealers near it
            picker.findViewById<View>(R.id.search_field).performClick()
            val opened = shadowOf(picker).nextStartedActivityForResult
            val search = Robolectric.buildActivity(SearchActivity::class.java, opened.intent).setup().get()
            // the field listens once the screen's start-up, posted 200 ms on, has run
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            search.findViewById<EditText>(R.id.search_et).setText("Lyon")
            val places = search.findViewById<RecyclerView>(R.id.list_search)
            // The place search's single prediction appears at position 0 once its request has
            // answered.
            Jobs.waitUntil { places.findViewHolderForAdapterPosition(0)?.itemView?.shows("Lyon") == true }
            places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            Jobs.waitUntil { search.isFinishing }
            // The search's code and intent are forwarded to the picker under the original request,
            // as the system would deliver them.
            shadowOf(picker).receiveResult(opened.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            Jobs.waitUntil { row("Garage de la Gare") != null }
            // The last locator request must carry the coordinates of the picked place, taken from
            // the details stub.
            val near = server.requests.last { "/dealers/locator" in it }
            assertTrue(near, "45.764" in near && "4.8357" in near)
            row("Garage de la Gare")!!.performClick()
            validate!!.performClick()
            Jobs.waitUntil { picker.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            // Exactly one preferred-dealer POST, and it must name the picked dealer D-0005.
            val post = server.requests.single { it.startsWith("POST /commerce/v1/accounts/account-1/vehicles/VF1HELP0000000001/preferred-dealer") }
            assertTrue(post, post.contains("D-0005"))
        }
    }

    /**
     * True when this view is a TextView with exactly this text, or when any descendant at any
     * depth is.
     */
    private fun View.shows(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    @Test
    fun customerServiceDialsTheCallUsNumberOfTheLocale() {
        // the app's locale: the device's language and country, as the app's variants have them
        val locale = BuildCountryVariant.deviceLocale.run { "$language-$country" }
        openHelpTab(mapOf("display_call_us_block" to "{\"$locale\":\"+33900000003\"}"))
        val help = shown<HelpSupportFragment>()
        openCustomerService(help)
        val screen = shown<CustomerServiceFragment>()
        val phone = screen.requireView().findViewById<View>(R.id.phone_block)
        // The phone block shows only after the config is matched to the locale, so the button is
        // pressed once it is visible.
        Jobs.waitUntil { phone.visibility == View.VISIBLE }
        phone.findViewById<View>(R.id.button).performClick()
        assertEquals("tel:+33900000003", dialled())
    }

    @Test
    fun thePlugSurfingPageSendsTheSignedInPersonsCallbackRequestToTheHelpDesk() {
        // The help desk's answer to a created request, an id, is enough for the page to report
        // success.
        Jobs.servers.put("/api/v2/requests.json", "{\"request\":{\"id\":4101}}")
        Jobs.servers.let { server ->
            openHelpTab(mapOf("plugsurfing_assistance" to true), energy = "ELEC")
            val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu"
                emails = listOf(GEmail("ana@mail.test", "MAIN", null, null)) }
            Executors.newSingleThreadExecutor().submit {
                PersonsDatabase.getInstance(activity, PersonsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).personDao().savePerson(person)
            }.get()
            openCustomerService(shown<HelpSupportFragment>())
            val block = shown<CustomerServiceFragment>().requireView().findViewById<View>(R.id.plug_surfing_block)
            Jobs.waitUntil { block.visibility == View.VISIBLE }
            block.findViewById<View>(R.id.button).performClick()
            val page = shown<AssistancePlugSurfingFragment>()
            val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // Waits for both rows and for the person's info to load successfully, since the
            // callback request is built from that person.
            Jobs.waitUntil { list.findViewHolderForAdapterPosition(1) != null &&
                page.assistancePlugSurfingViewModel.personInfo.value?.status == Status.SUCCESS }
            val callback = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("callback_assistance_case_1_title", callback.findViewById<TextView>(R.id.title_case_1).text.toString())
            // opened from the help tab, with no charge point's number: the operator block has no call button
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.send_button).visibility)
            callback.findViewById<View>(R.id.tv_assistance_bold).performClick()
            // The loader hides once the call ends, and the POST must also have been recorded.
            Jobs.waitUntil { page.requireView().findViewById<View>(R.id.loader).visibility == View.GONE &&
                server.requests.any { it.startsWith("POST /api/v2/requests.json") } }
            // The success text is searched in the whole window, since it may not be inside the
            // page's own views.
            Jobs.waitUntil { activity.window.decorView.shows("callback_assistance_case_1_success") }
            val sent = server.requests.first { it.startsWith("POST /api/v2/requests.json") }
            // The request must carry the person's email, full name and the charging point
            // category.
            assertTrue(sent, sent.contains("\"email\":\"ana@mail.test\"") && sent.contains("Ana Popescu") && sent.contains("Charging_Point_Issues"))
        }
    }

    @Test
    fun aPlugSurfingBlockFoldsOpenOnItsTitle() {
        openHelpTab(mapOf("plugsurfing_assistance" to true), energy = "ELEC")
        openCustomerService(shown<HelpSupportFragment>())
        val block = shown<CustomerServiceFragment>().requireView().findViewById<View>(R.id.plug_surfing_block)
        Jobs.waitUntil { block.visibility == View.VISIBLE }
        block.findViewById<View>(R.id.button).performClick()
        val list = shown<AssistancePlugSurfingFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        Jobs.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val operator = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The operator block starts collapsed, and one tap on its title expands it at once, with
        // no wait between the click and the check.
        assertEquals(View.GONE, operator.findViewById<View>(R.id.container_generic).visibility)
        operator.findViewById<View>(R.id.title_generic).performClick()
        assertEquals(View.VISIBLE, operator.findViewById<View>(R.id.container_generic).visibility)
    }
}
