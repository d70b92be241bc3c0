/*
 * Covers the offline path of the car page and its stored cars. The first test stores a session,
 * account ids and a car row in the car page database, then runs the splash, which must start the
 * offline car page; that page's Compose content must come to show the kept car's model. The second
 * test writes a version-2 database file by hand and opens it with the migrations to check that the
 * car row survives. The texts helper reads the Compose semantics tree, because the offline page
 * draws through a ComposeView rather than plain TextViews.
 */
package com.accenture.myrenault.features.carpage.offline.ui

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.pelderio.carrepo.data.database.CarPageDatabase
import com.pelderio.carrepo.data.entity.CarEntity
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import unnamed.CarPageDatabaseFactory
import unnamed.PreferencesManager

/**
 * The app's start with a stored session, no network and a car kept on the phone: the splash leads
 * to the offline car page, which shows the kept car.
 */
@RunWith(ProvidersRunner::class)
class CarPageOfflineActivityTest {
    @Test
    fun offlineTheSplashOpensTheOfflineCarPageWithTheKeptCar() {
        val app = RuntimeEnvironment.getApplication()
        // commit rather than apply writes the session synchronously, so it is on disk before the
        // splash reads it.
        app.getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        val prefs = PreferencesManager.getInstance()
        prefs.putString("PERSON_ID", "person-1")
        prefs.putString("WIRED_ACCOUNT_ID", "account-1")
        prefs.putString("WIRED_COUNTRY", "FR")
        // the car the car page kept on the phone when it was last on line
        Executors.newSingleThreadExecutor().submit {
            // The insert runs on its own thread, and get() blocks until it has ended, so the row
            // is stored before the splash starts.
            CarPageDatabase.getInstance(app, CarPageDatabaseFactory()).carDao()
                .insertAllCars(listOf(CarEntity("VF1A13OFFLINE0001", "DACIA", "Spring", null, "AB-123-CD", null, null)))
        }.get()

        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The splash may start its next screen only after its own work, so the probe waits for it;
        // !! fails the test if nothing was started.
        val next = LauncherProbe.nextStartedActivity(30)!!
        assertEquals(CarPageOfflineActivity::class.java.name, next.component!!.className)

        // With the choreographer paused, frame callbacks run only as the clock is advanced, not on
        // every idle of the looper.
        ShadowChoreographer.setPaused(true)
        // The started intent is passed on, so the offline page gets whatever extras the splash put
        // on it.
        val offline = Robolectric.buildActivity(CarPageOfflineActivity::class.java, next).setup().get()
        try {
            waitUntil { texts(offline).any { it.contains("Spring") } }
        } catch (e: AssertionError) {
            throw AssertionError("the offline car page shows " + texts(offline), e)
        }
    }

    /** A car kept by the app's previous version (database version 2) is still kept once this version opens it. */
    @Test
    fun aCarKeptByThePreviousVersionStaysKept() {
        val app = RuntimeEnvironment.getApplication()
        // The table is created by plain SQL in the version-2 shape, with every column nullable
        // except vin, and the file is stamped version 2, so the build below must bring it up to
        // date.
        app.openOrCreateDatabase("car_page_v2.db", Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("CREATE TABLE `Car` (`vin` TEXT NOT NULL, `brand` TEXT, `modelLabel` TEXT, `version` TEXT, `registrationNumber` TEXT, `imageUrl` TEXT, PRIMARY KEY(`vin`))")
            // Only vin and modelLabel are set; the other columns stay null, which the migrated
            // schema has to accept.
            db.execSQL("INSERT INTO Car (vin, modelLabel) VALUES (?, ?)", arrayOf("VF1A13OFFLINE0002", "Spring"))
            db.version = 2
        }
        // The same file name is used as above, so the factory opens that version-2 file with both
        // migrations available.
        val database = CarPageDatabaseFactory().build(app, "car_page_v2.db", CarPageDatabase.MIGRATION_1_2, CarPageDatabase.MIGRATION_2_3)
        // runBlocking waits for the DAO's read; a missing row gives null through ?., which fails
        // the comparison.
        assertEquals("Spring", runBlocking { database.carDao().getCarByVin("VF1A13OFFLINE0002") }?.modelLabel)
    }

    private fun texts(activity: CarPageOfflineActivity): List<String> {
        // The content's first child is expected to be a ComposeView whose first child is its
        // composition root; if either cast fails, the list is empty and waitUntil keeps polling.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView)?.getChildAt(0) as? ViewRootForTest
            ?: return emptyList()
        // Measuring and laying out first brings the semantics tree up to date with the latest
        // state.
        root.measureAndLayoutForTest()
        // Takes each node's Text entries before its children's, depth first, over the unmerged
        // tree so that every text node counts on its own.
        fun all(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
