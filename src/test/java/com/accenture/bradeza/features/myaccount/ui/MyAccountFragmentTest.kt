package com.accenture.bradeza.features.myaccount.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.launch.LocalServer
import app.launch.LocalServer.Companion.waitUntil
import app.launch.ProvidersRunner
import androidx.fragment.app.DialogFragment
import com.accenture.bradeza.features.backgroundselector.ui.BackgroundSelectionDialogFragment
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MyAccountViewModel
import com.gigya.android.sdk.Gigya
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The profile tab (nav_profile's start, MyAccountFragment) with a signed-in person: its tiles come
 * from the bundled account menu; log out ends the session, the theme tiles switch the app's theme,
 * the documents tile opens the configured documents page, the car page background tile saves the
 * background picked.
 */
@RunWith(ProvidersRunner::class)
@Config(qualifiers = "h2000dp")
class MyAccountFragmentTest {
    private lateinit var prefs: Preferences2

    // the wired API (the payment cards that decide the payment methods tile) answers nothing
    private lateinit var server: LocalServer

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        prefs = PreferencesManager.getInstance() as Preferences2
        LocalServer.signIn(prefs)
        val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs)).personDao().savePerson(person)
        }.get()
        server = LocalServer { _, _ -> null }
    }

    @After
    fun stopServer() {
        server.close()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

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
    fun theDarkThemeTileSwitchesTheAppToItsDarkTheme() {
        val (_, fragment) = openTab()
        click(fragment, "account_dark_mode_theme_tile_title")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the choice is kept: the tab opened again shows the dark tile selected
        val again = ViewModelProvider(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(),
            fragment.viewModelFactory)[MyAccountViewModel::class.java]
        again.getThemeMode()
        assertEquals("ACCOUNT_DARK_MODE_THEME_TILE_TITLE", again.themeOption.value.name)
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
    }

    private fun openTab(): Pair<AppCompatActivity, MyAccountFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MyAccountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tab = ViewModelProvider(activity, fragment.viewModelFactory)[MyAccountViewModel::class.java]
        waitUntil { tab.myAccountState.value.myAccountSectionUiModel.isNotEmpty() }
        // The tab's view made again, as when the user comes back to it, composes the loaded menu.
        // (Under Robolectric the first composition is not redrawn when the menu arrives.)
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        try {
            waitUntil { node(fragment, "account_log_out_btn_label") != null }
        } catch (e: AssertionError) {
            throw AssertionError("the tab shows " + texts(fragment), e)
        }
        return activity to fragment
    }

    private fun click(fragment: MyAccountFragment, text: String) {
        val node = node(fragment, text) ?: throw AssertionError("no $text in " + texts(fragment))
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(fragment: MyAccountFragment): List<String> {
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun all(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The clickable node (merged semantics) that shows the text, or null. */
    private fun node(fragment: MyAccountFragment, text: String): SemanticsNode? {
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, ignoreCase = true) } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.rootSemanticsNode)
    }
}
