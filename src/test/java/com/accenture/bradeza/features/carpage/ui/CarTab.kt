package com.accenture.bradeza.features.carpage.ui

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import com.accenture.bradeza.activities.MainActivity
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * A job test of the car tab as the app opens it (MainActivity's first tab), with the servers' stand-in
 * holding the account's cars: [vehicles], each car's [dashboard] and [remotes], put there as the tab
 * opens. Helpers read and click what every window's compositions show.
 */
@RunWith(ProvidersRunner::class)
@Config(qualifiers = "h2000dp")
abstract class CarTab {
    protected var remotes = "[]"
    protected var vehicles = vehicles("GDC")
    protected var dashboard = dashboard(plug = 0, charging = 0.0)
    protected lateinit var main: MainActivity
    protected val server get() = Jobs.servers

    @Before
    fun signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        Jobs.signIn(PreferencesManager.getInstance() as Preferences2)
        LauncherProbe.connectActiveNetwork()
    }

    @After
    fun close() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    protected fun openCarTab() {
        server.put("$ACCOUNT/connected-vehicles", vehicles)
        Regex("\"vin\":\"(\\w+)\"").findAll(vehicles).map { it.groupValues[1] }.toSet().forEach { vin ->
            server.put("$ACCOUNT/vehicles/$vin/dashboard", dashboard.replace(VIN, vin))
        }
        server.put("$ACCOUNT/vehicles/$VIN/remotes", remotes)
        ShadowChoreographer.setPaused(true)
        // Compose's UI dispatcher is one per process and lives on from the last test, whose frame callbacks this host
        // dropped: the frame it still waits for (scheduledFrameDispatch) is asked of the choreographer again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        if (ReflectionHelpers.getField(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(ReflectionHelpers.getField(ui, "dispatchCallback"))
        val app = RuntimeEnvironment.getApplication()
        main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get()
        assertTrue(shownTab() is CarPageFragment)
    }

    protected fun waitFor(vararg shown: String) {
        try {
            waitUntil { texts().containsAll(shown.toList()) }
        } catch (e: AssertionError) {
            throw AssertionError("the screen shows " + texts() + "\nrequests " + server.requests, e)
        }
    }

    protected fun shownTab() = main.supportFragmentManager.findFragmentById(R.id.nav_home_fragment)!!.childFragmentManager.primaryNavigationFragment

    protected fun clickTag(tag: String) {
        waitUntil { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    protected fun click(text: String) {
        waitFor(text)
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }


    /** A finger pulls the tab's page down from its top and lets go (a pull to refresh), one move a frame. */
    protected fun pullDown() {
        val page = shownTab()!!.requireView()
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, page.width / 2f, 100f + step * 60f, 0)
            .let { page.dispatchTouchEvent(it); it.recycle(); ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
    }

    /** The texts the main window's views show (a snackbar). */
    protected fun viewTexts(view: View = main.window.decorView): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewTexts(group.getChildAt(it)) } } ?: emptyList())

    /** The car's order [action] is sent with [word] in it, and the car's answer shows in the snackbar [success]. */
    protected fun orderDone(action: String, word: String, success: String) {
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/$action") } }
        val order = server.requests.last { it.startsWith("POST") && it.contains("/actions/$action") }
        assertTrue(order, order.contains("\"$word\""))
        try {
            waitUntil { viewTexts().contains(success) }
        } catch (e: AssertionError) {
            throw AssertionError("the screen shows " + viewTexts() + "\nrequests " + server.requests, e)
        }
    }

    /** Types [text] into the text field tagged [tag] (a PIN sheet's). */
    protected fun typeTag(tag: String, text: String) {
        waitUntil { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    protected fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The semantics nodes of every window's compositions (the tab, and a bottom sheet's own window). */
    private fun nodes(): List<SemanticsNode> {
        @Suppress("UNCHECKED_CAST")
        val windows = Class.forName("android.view.WindowManagerGlobal").let { global ->
            global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        }
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // what a device's frame does as it draws: Compose measures what changed (a lazy row's new items)
        return windows.toList().flatMap(::roots).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    companion object {
        const val VIN = "VF1E1DASHBOARD001"
        const val ACCOUNT = "/myr/api/v1/accounts/account-1"
        fun vehicles(gateway: String, vararg services: String) = """{"accountId":"account-1","country":"FR","vehicleLinks":[{"brand":"DACIA",
            "vin":"$VIN","status":"ACTIVE","linkType":"OWNER","vehicleDetails":{"vin":"$VIN","engineEnergyType":"ELEC",
            "model":{"code":"BJB","label":"Spring"},"registrationNumber":"AB-123-CD"},
            "connectedStatus":{"connected":true,"serviceStatus":"ACTIVATED","services":[${services.joinToString { "\"$it\"" }}],
            "connectivity":[{"carGateway":"$gateway","pairingMethod":"OTP"}]}}]}"""

        fun dashboard(plug: Int, charging: Double) = """{"battery-status":{"data":{"type":"Car","id":"$VIN","attributes":{"batteryLevel":76,
            "batteryAutonomy":312,"plugStatus":$plug,"chargingStatus":$charging}}},
            "cockpit":{"data":{"type":"Car","id":"$VIN","attributes":{"totalMileage":12345.0}}}}"""
    }
}
