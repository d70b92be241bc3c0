package com.accenture.bradeza.features.myaccount.ui

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import androidx.fragment.app.DialogFragment
import com.accenture.bradeza.features.backgroundselector.ui.BackgroundSelectionDialogFragment
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.dacia.mydacia.one.fr.R
import com.gigya.android.sdk.Gigya
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The profile tab (nav_profile's start, MyAccountFragment), opened from the main screen's tabs, with a signed-in person: its tiles come
 * from the bundled account menu; log out ends the session, the theme tiles switch the app's theme,
 * the documents tile opens the configured documents page, the car page background tile saves the
 * background picked, the other parameters' credits open the open-source licences, the charge pass tile the pass home.
 */
class MyAccountFragmentTest : ProfileTab() {
    @Test
    fun logOutEndsTheSessionAndLeadsToTheLoggedOutHome() {
        val (activity, fragment) = openTab()
        assertTrue("no personal data tile", node(fragment, "account_personal_data_tile_title") != null)

        click(fragment, "account_log_out_btn_label")
        waitUntil { activity.isFinishing && prefs.getString("PERSON_ID") == null }
        assertEquals(LoggedOutHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(Gigya.getInstance().session)
    }

    @Test
    fun theThemeTilesSwitchTheAppsThemeAndKeepTheChoice() {
        val (_, fragment) = openTab()
        // the app starts in its default, dark theme
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        click(fragment, "account_clear_mode_theme_tile_title")
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // the choice is kept for the app's next start
        assertEquals("light", prefs.getString("app_theme_mode"))
        click(fragment, "account_dark_mode_theme_tile_title")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("dark", prefs.getString("app_theme_mode"))
    }

    @Test
    fun theDocumentsTileOpensTheConfiguredDocumentsPage() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_documents_tile" to "true",
            "mydocuments_url_list" to """{"mydoc_profile_url":"https://documents.example/profile"}"""))
        val (activity, fragment) = openTab()
        click(fragment, "account_documents_tile_title")
        val page = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://documents.example/profile", page.dataString)
    }

    @Test
    fun theCarPageBackgroundTileSavesThePickedBackground() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_carpage_background_tile" to "true",
            "carpage_background_customization_json_list" to """{"carpageBackgrounds":[{"assetName":"default_background"},{"assetName":"forest"}]}"""))
        val (activity, fragment) = openTab()
        click(fragment, "account_carpage_background_tile_title")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(BackgroundSelectionDialogFragment::class.java.simpleName) as DialogFragment
        waitUntil { (dialog.requireView() as ComposeView).childCount > 0 }
        val root = (dialog.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun clickable(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap(::clickable)
        // the two backgrounds' cards, the back icon and the save button
        waitUntil { clickable(root.semanticsOwner.rootSemanticsNode).size >= 4 }
        val cards = clickable(root.semanticsOwner.rootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("Card") == true }
        assertEquals(2, cards.size)
        cards[1].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        clickable(root.semanticsOwner.rootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "background_custo_save_cta_btn_label" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("forest", prefs.getString("SELECTED_CAR_PAGE_BACKGROUND_ASSET_NAME"))
        // the success message shows once, as a short snackbar: about 4 s of the looper's clock (twice keeps it about 8 s)
        val start = SystemClock.uptimeMillis()
        fun shown(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "background_custo_success_banner" } == true || node.children.any(::shown)
        waitUntil { shown(root.semanticsOwner.unmergedRootSemanticsNode) }
        waitUntil { !shown(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("shown for ${SystemClock.uptimeMillis() - start} ms", SystemClock.uptimeMillis() - start < 7000)
    }

    @Test
    fun theCreditsEntryOpensTheLicencesWithTheirTitle() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_other_parameters_tile" to "true"))
        val (activity, fragment) = openTab()
        click(fragment, "account_other_parameters_tile_title")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ConsentFragment") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.consent_credits).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, next.component!!.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, next).setup().get()
        // no wording downloaded: the app's title is its key
        assertEquals("credits_page_title", licences.title.toString())
    }

    /**
     * The charge pass home from the profile's charge pass tile: with the account's pass and subscription on the wired
     * API, the redirection opens the pass home, which shows the subscription's tile.
     */
    @Test
    fun theChargePassTileOpensThePassHome() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ze_pass" to "true"))
        Jobs.servers.put("/commerce/v1/persons/p-1/ze-passes", "[{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"zePassLabel\":\"My pass\",\"disabled\":false}]")
        Jobs.servers.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\"," +
            "\"offerType\":\"MCP_SUB_EVERGREEN\",\"name\":\"Mobilize Active\",\"currency\":\"EUR\"}")
        val (activity, fragment) = openTab()
        click(fragment, "account_mobilize_chargepass_tile_title")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ManagePassesActivity::class.java.name, next.component!!.className)
        assertTrue(Jobs.servers.requests.toString(), Jobs.servers.requests.any { it.startsWith("GET /commerce/v1/persons/p-1/ze-passes") })
        val home = Robolectric.buildActivity(ManagePassesActivity::class.java, next).setup().get()
        waitUntil { home.findViewById<View>(R.id.action_user_subscription)?.isShown == true }
    }
}
