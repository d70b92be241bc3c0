/*
 * Runs the maintenance agenda under Robolectric. Each screen test registers JSON bodies on the
 * stub servers for the paths it needs. openAgenda then sets flags, stores favourite dealer D-0003
 * for VIN, taps the Agenda tile, replays the started intent into AgendaActivity and keeps its
 * NavHostFragment in host. shown() polls that host for the fragment that navigation has displayed,
 * and texts() flattens a view tree so assertions can look for strings anywhere on screen. Two
 * tests bypass the UI: one records what MaintenanceEventTracker sends, and the other points
 * MaintenancesRepositoryImpl at a loopback port with no listener.
 */
package com.pelderio.maintenance.ui

import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.launch.Jobs
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.maintenance.feature.calendarUpcomingMaintenance.CalendarUpcomingMaintenanceFragment
import com.pelderio.maintenance.feature.customercomchannel.CustomerComChannelDetailsFragment
import com.pelderio.maintenance.CarMaintenanceStepFragment
import com.pelderio.maintenance.feature.mainMaintenancePage.MaintenanceCalendarFragment
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealerDetailsFragment
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryFragment
import com.pelderio.myrui.widget.OneWebView
import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.maintenancerepo.maintenances.data.MaintenancesRepositoryImpl
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.MaintenanceHistoryEndpoint
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.UpcomingBlockMaintenanceEndpoint
import java.net.ConnectException
import java.net.InetAddress
import java.net.ServerSocket
import java.time.LocalDateTime
import java.util.concurrent.Executors
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsEvent
import unnamed.AnalyticsRepository
import unnamed.CarsDatabaseFactory
import unnamed.MaintenanceEventTracker
import unnamed.MaintenanceRepository
import unnamed.Preferences
import unnamed.Preferences2
import unnamed.PreferencesManager
import unnamed.WebServiceFactory

/**
 * The maintenance agenda, from the car tab's Agenda tile (the served car page layout, the country's flag
 * maintenance_display): the calendar (maintenance_graph's
 * start) shows the current car's upcoming maintenance from the maintenance server and its favourite dealer from the
 * dealer server, whose "more details" opens the dealer's page; its history tile lists the car's past maintenance.
 * A workshop appointment from the customer-session server opens the dealer's communication page.
 */
class AgendaActivityTest : CarTab() {
    /**
     * Set only by openAgenda; calling shown() before it throws, because the lateinit property is
     * still unset.
     */
    private lateinit var host: NavHostFragment

    /**
     * With + on maps the right side wins, so maintenance_display ends up true even if a caller
     * passes it as false.
     */
    private fun openAgenda(config: Map<String, Any>) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config + ("maintenance_display" to true))
        openCarTab()
        // the car's favourite dealer, as picking one stores it for the car the tab has kept
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).carDao()
        // Each attempt runs the update on a worker thread, and get() blocks until it returns.
        // waitUntil repeats the attempt until the call returns 1, so the test goes on only after
        // an attempt that reported 1.
        Jobs.waitUntil { Executors.newSingleThreadExecutor().submit<Int> { cars.updateFavoriteDealer(VIN, "D-0003") }.get() == 1 }
        click("carpage_tile_agenda_title")
        // nextStartedActivity takes the intent that the tile's click started, so the agenda is
        // built from exactly what the car tab sent.
        val agenda = Robolectric.buildActivity(AgendaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        host = agenda.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }

    /**
     * reified T lets the is-check run against the real type, and Jobs.run makes Jobs the receiver
     * so waitUntil resolves unqualified. Only a fragment whose view exists counts, and the first
     * such match is returned once polling finds it.
     */
    private inline fun <reified T : Fragment> shown(): T = Jobs.run {
        var found: T? = null
        waitUntil { found = host.childFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?; found != null }
        found!!
    }

    @Test
    fun aWorkshopStageSessionOpensTheVisitStepsWhoseDocumentDownloads() {
        // Two days after now, so the appointment lies in the future whatever day the test runs.
        val tomorrow = LocalDateTime.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        // One ACTIVE session at the WORKSHOP step, with a single REPAIR_ORDER document whose
        // rDocId R-1 is answered by the rdocs path below.
        val session = """[{"dateTime":"$tomorrow","dealerDetails":{"name":"Garage des Dunes"},"interventions":[{"operations":[{"name":"Oil change"}]}],
            "documents":[{"documentType":"REPAIR_ORDER","fileName":"repair-order.pdf","localDate":"2026-12-10 09:30:00","rDocId":"R-1"}],
            "sessionDetails":[{"status":"ACTIVE","step":"WORKSHOP","url":"https://ccc.example/session/s-1"}]}]"""
        Jobs.servers.let { server ->
            server.put("/commerce/v1/accounts/account-1/vehicles/$VIN/customer-sessions", session)
            server.put("/commerce/v1/rdocs/R-1", """{"temporaryUrl":"https://rdocs.example/R-1/repair-order.pdf"}""")
            openAgenda(mapOf("CCC_display_appointments" to true))
            val details = shown<MaintenanceCalendarFragment>().requireView().findViewById<View>(R.id.show_details_tv)
            // isShown needs this view and every ancestor to be visible, so the wait lasts until
            // the calendar displays the loaded appointment.
            Jobs.waitUntil { details.isShown }
            details.performClick()
            // the workshop is the visit's third step; the session's repair order is among its documents
            val steps = shown<CarMaintenanceStepFragment>().requireView()
            // The WORKSHOP step maps to progress 3 on the step bar.
            assertEquals(3, steps.findViewById<SeekBar>(R.id.car_maintenance_step_sb_step).progress)
            assertEquals("ccc_card_status_work", steps.findViewById<TextView>(R.id.car_maintenance_step_tv_title).text.toString())
            val documents = steps.findViewById<ViewGroup>(R.id.recycler_ccc_documents)
            Jobs.waitUntil { documents.childCount == 1 }
            // The document's localDate of 2026-12-10 09:30:00 is shown day first as 10/12/2026,
            // 09:30, with the seconds dropped.
            assertEquals("10/12/2026, 09:30", documents.getChildAt(0).findViewById<TextView>(R.id.card_doc_date).text.toString())
            // tapping it asks the server for the document's address and hands that to the download manager
            documents.getChildAt(0).performClick()
            val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
            try {
                // On timeout the AssertionError is rethrown with the server's recorded requests,
                // which shows whether the rdocs call was made.
                Jobs.waitUntil { shadowOf(downloads).requestCount == 1 }
            } catch (e: AssertionError) {
                throw AssertionError("requests " + server.requests, e)
            }
            // use closes the cursor. moveToFirst fails the test if no download row exists, and the
            // row's URI must be the temporaryUrl served for R-1.
            downloads.query(DownloadManager.Query()).use {
                assertTrue(it.moveToFirst())
                assertEquals("https://rdocs.example/R-1/repair-order.pdf", it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))
            }
        }
    }

    /** Tapping a document of a type the app does not know is tracked as a repair order, as one with no type is. */
    @Test
    fun aDocumentOfAnUnknownTypeIsTrackedAsARepairOrder() {
        val sent = mutableListOf<AnalyticsEvent>()
        MaintenanceEventTracker(object : AnalyticsRepository {
            override fun trackEvent(analyticsEvent: AnalyticsEvent) { sent += analyticsEvent }
        }).executeDocumentsEvent("QUOTATION", 3)
        // single() also fails if the tracker sent no event or more than one.
        assertEquals("reparation order", sent.single().map["event_value"])
    }

    @Test
    fun theCalendarShowsTheUpcomingMaintenanceAndTheFavouriteDealer() {
        Jobs.servers.let { server ->
            server.put("/myr/api/v2/accounts/account-1/vehicles/$VIN/upcoming-maintenance", """[{"criticality":1,"date":"2027-3","labels":["Oil change"]}]""")
            // Answered at D-0003, the dealer that openAgenda stores as the favourite, so the
            // dealer block has data to show.
            server.put("/commerce/v1/dealers/D-0003", DEALER)
            // maintenance_display is listed again, although openAgenda sets it anyway.
            openAgenda(mapOf("maintenance_display" to true, "maintenance_dealer_block_display" to true))
            val calendar = shown<MaintenanceCalendarFragment>().requireView()
            try {
                // The dealer name must match a whole text, while the label only has to occur
                // inside one.
                Jobs.waitUntil { texts(calendar).run { contains("Garage des Dunes") && any { it.contains("Oil change") } } }
            } catch (e: AssertionError) {
                throw AssertionError("the calendar shows " + texts(calendar) + "\nrequests " + server.requests, e)
            }
            // "more details" opens the dealer's page, with its name and address
            calendar.findViewById<View>(R.id.more_details_btn).performClick()
            // The dealer page is looked up by its class-name tag in the activity's fragment
            // manager, not among host's children, so shown() cannot find it.
            val dealerPage = host.requireActivity().supportFragmentManager
                .findFragmentByTag(MaintenanceCalendarDealerDetailsFragment::class.java.name)!!.requireView()
            assertEquals("Garage des Dunes", dealerPage.findViewById<TextView>(R.id.tv_dealer_name).text.toString())
        }
    }

    @Test
    fun theHistoryTileListsThePastMaintenanceOfTheServer() {
        val history = """[{"operations":[{"title":"Oil change","labels":["Oil filter"]}],"date":"2026-06-01","mileage":12000,
            "mileageUnit":"km","dealerId":"D-0003","dealerName":"Garage des Dunes"}]"""
        Jobs.servers.let { server ->
            server.put("/myr/api/v2/accounts/account-1/vehicles/$VIN/maintenance-history", history)
            openAgenda(mapOf("maintenance_history_menu_display" to true))
            // The history tile sits on the calendar page; tapping it navigates host to the history
            // list.
            shown<MaintenanceCalendarFragment>().requireView().findViewById<View>(R.id.tile_maintenance_history).performClick()
            val list = shown<MaintenanceHistoryFragment>().requireView()
            try {
                Jobs.waitUntil { texts(list).contains("Garage des Dunes") }
            } catch (e: AssertionError) {
                throw AssertionError("the history shows " + texts(list) + "\nrequests " + server.requests, e)
            }
        }
    }

    @Test
    fun aWorkshopAppointmentOpensTheDealersCommunicationPage() {
        val tomorrow = LocalDateTime.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        // Status NEW at the ON_BOARDING step with no documents, unlike the workshop session above;
        // this case opens the communication page instead of the visit steps.
        val session = """[{"dateTime":"$tomorrow","dealerDetails":{"name":"Garage des Dunes"},"interventions":[{"operations":[{"name":"Oil change"}]}],
            "sessionDetails":[{"status":"NEW","step":"ON_BOARDING","url":"https://ccc.example/session/s-1"}]}]"""
        Jobs.servers.let { server ->
            server.put("/commerce/v1/accounts/account-1/vehicles/$VIN/customer-sessions", session)
            openAgenda(mapOf("CCC_display_appointments" to true))
            val calendar = shown<MaintenanceCalendarFragment>().requireView()
            val details = calendar.findViewById<View>(R.id.show_details_tv)
            Jobs.waitUntil { details.isShown }
            details.performClick()
            val page = shown<CustomerComChannelDetailsFragment>().requireView().findViewById<OneWebView>(R.id.web_view)
            // urlToLoad must be the session url with a query appended; the request list serves as
            // the failure message.
            assertTrue(server.requests.toString(), page.urlToLoad!!.startsWith("https://ccc.example/session/s-1?"))
            // Uri.parse reads the utm_campaign parameter from that appended query.
            assertEquals("ccc-notifications", android.net.Uri.parse(page.urlToLoad).getQueryParameter("utm_campaign"))
        }
    }

    @Test
    fun theCalendarTileListsTheUpcomingMaintenanceByMonth() {
        // Listed with September first and March second, so the order asserted below has to come
        // from the app sorting them. Only March carries fixed prices.
        val upcoming = """[{"criticality":3,"date":"2027-9","labels":["Brake pads"]},
            {"criticality":1,"date":"2027-3","labels":["Oil change"],"fixedPrices":{"MinPrice":"120","MaxPrice":"150","nb_forfait":"2","priceCurrency":"EUR"}}]"""
        Jobs.servers.let { server ->
            server.put("/myr/api/v2/accounts/account-1/vehicles/$VIN/upcoming-maintenance", upcoming)
            openAgenda(mapOf("maintenance_calendar_menu_display" to true, "maintenance_calendar_display_prices" to true))
            shown<MaintenanceCalendarFragment>().requireView().findViewById<View>(R.id.tile_maintenance_calendar).performClick()
            val list = shown<CalendarUpcomingMaintenanceFragment>().requireView()
            try {
                Jobs.waitUntil { texts(list).contains("- Brake pads") }
            } catch (e: AssertionError) {
                throw AssertionError("the list shows " + texts(list) + "\nrequests " + server.requests, e)
            }
            // sorted by month: March's maintenance to do first, under its "as soon as possible" tag, with its prices
            val shown = texts(list)
            // indexOf gives -1 when a text is missing, so the range check fails if Oil change is
            // absent or not before Brake pads; for example, 2 in 0 until 5 passes.
            assertTrue(shown.toString(), shown.indexOf("- Oil change") in 0 until shown.indexOf("- Brake pads"))
            // The 120 and 150 bounds of the EUR fixed price must appear with the euro sign
            // appended.
            assertTrue(shown.toString(), "maintenance_card_tag_as_soon_as_possible" in shown && "120€" in shown && "150€" in shown)
        }
    }

    /** Nothing answers on the maintenance server's port: the upcoming maintenance call is a failed Result, as the history's is. */
    @Test
    fun anUnansweredUpcomingMaintenanceCallIsAFailedResult() {
        // Port 0 lets the system pick a free loopback port; use closes the socket at once, leaving
        // a port number with no listener.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val app = RuntimeEnvironment.getApplication()
        val bff = "http://127.0.0.1:$closedPort/"
        // Both endpoints share the closed base URL, and TargetApi gets it too.
        val repository = MaintenancesRepositoryImpl(MaintenanceRepository(
            WebServiceFactory.makeMoshiWebService(app, false, MaintenanceHistoryEndpoint::class.java, bff),
            WebServiceFactory.makeMoshiWebService(app, false, UpcomingBlockMaintenanceEndpoint::class.java, bff),
            "dacia", PreferencesManager.getInstance() as Preferences, TargetApi("key", bff), "FR", "fr-FR"))
        // runBlocking waits for the suspending call, which hands back a Result rather than
        // throwing.
        val upcoming = runBlocking { repository.getUpcomingBlockMaintenances(VIN, 12000, "km", null, true, "Custom") }
        // The exception's text is the failure message, so a different exception or a success
        // (null) shows up in the report.
        assertTrue(upcoming.exceptionOrNull().toString(), upcoming.exceptionOrNull() is ConnectException)
    }

    /**
     * Walks the tree depth first in child order, so list positions follow layout order. A TextView
     * gives its own text, a ViewGroup gives its children's texts, and any other view gives
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * Dealer D-0003, named Garage des Dunes, the name that the calendar and dealer page
         * assertions expect.
         */
        const val DEALER = """{"dealerId":"D-0003","name":"Garage des Dunes","telephone":{"type":"phone","value":"+33400000004"}}"""
    }
}
