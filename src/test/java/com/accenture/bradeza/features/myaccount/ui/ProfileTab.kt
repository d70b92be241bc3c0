package com.accenture.bradeza.features.myaccount.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MyAccountViewModel
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * A job test of the profile tab as the app opens it (nav_profile's start, MyAccountFragment, on the main screen as
 * the launcher opens it with a stored session), with a signed-in person [person] kept in the persons database: its
 * tiles come from the bundled account menu. Helpers read and click what the tab's composition shows.
 */
@RunWith(ProvidersRunner::class)
@Config(qualifiers = "h2000dp")
abstract class ProfileTab {
    protected lateinit var prefs: Preferences2
    protected open val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
    /** The main screen's lifecycle, kept by [openTab]: a screen started over it pauses and stops it. */
    protected lateinit var mainScreen: ActivityController<MainActivity>

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs)).personDao().savePerson(person)
        }.get()
    }

    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** The main screen, as the launcher opens it with a stored session, on its profile tab. */
    protected fun openTab(): Pair<AppCompatActivity, MyAccountFragment> {
        LauncherProbe.connectActiveNetwork()
        // the car page's loading shimmer animates for as long as it shows: frames run only as the clock moves on
        ShadowChoreographer.setPaused(true)
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = mainScreen.get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_profile
        var fragment: MyAccountFragment? = null
        waitUntil {
            fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_home_fragment)!!
                .childFragmentManager.primaryNavigationFragment as? MyAccountFragment
            fragment?.view != null
        }
        val tab = ViewModelProvider(activity, fragment!!.viewModelFactory)[MyAccountViewModel::class.java]
        waitUntil { tab.myAccountState.value.myAccountSectionUiModel.isNotEmpty() }
        // The tab's view made again, as when the user comes back to it, composes the loaded menu.
        // (Under Robolectric the first composition is not redrawn when the menu arrives.)
        fragment!!.parentFragmentManager.beginTransaction().detach(fragment!!).commitNow()
        fragment!!.parentFragmentManager.beginTransaction().attach(fragment!!).commitNow()
        try {
            waitUntil { node(fragment!!, "account_log_out_btn_label") != null }
        } catch (e: AssertionError) {
            throw AssertionError("the tab shows " + texts(fragment!!), e)
        }
        return activity to fragment!!
    }

    protected fun click(fragment: MyAccountFragment, text: String) {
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
    protected fun node(fragment: MyAccountFragment, text: String): SemanticsNode? {
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, ignoreCase = true) } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.rootSemanticsNode)
    }
}
