/*
 * Shows a second pair-check flow on a single navigation graph, choosing its first screen from a
 * StatusServiceKo passed in the "status" extra. onCreate injects members, applies the theme from
 * prefs, sets the layout and toolbar, then builds the navigation.
 */
package com.pelderio.bradeza.pairing.accesspairing.paircheck

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.myrui.themes.AppTheme
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityPaircheck2Binding
import unnamed.BaseActivity
import unnamed.Prefs

open class PairingDataCheckActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var prefs: Prefs

    var activityInjector: ActivityInjector = ActivityInjector()

    lateinit var binding: ActivityPaircheck2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Members are injected through this injector object before prefs is read for the theme.
        activityInjector.injectMembers(this)
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_paircheck2
        )

        binding.toolbar.setUp(
            this,
            wording.getOrKey("pairing_ivi_connect_title")
        )

        initNavigation()
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    /**
     * Assigned in initNavigation; reading it before onCreate runs throws.
     */
    lateinit var navController: NavController

    /**
     * Sets navigation graph and start destination on step screen
     */
    private fun initNavigation() {
        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_home_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val graph =
            navController.navInflater.inflate(R.navigation.pair_check2_activity_graph)

        // Null when the extra is missing or is not a StatusServiceKo.
        val statusServiceKO = intent.extras?.get("status") as? StatusServiceKo
        val startDestination =
            statusServiceKO?.let {
                // Chosen by enum position, so reordering the enum changes the screen: ordinal 0
                // opens the PBO check, 2 the contract check, and 1 or any other value the data
                // privacy check.
                when (statusServiceKO.ordinal) {
                    0 -> R.id.pboCheckFragment
                    2 -> R.id.contractCheckFragment
                    else -> R.id.dataPrivacyCheck
                }
            } ?: R.id.dataPrivacyCheck

        graph.setStartDestination(startDestination)
        // The graph is set with no start arguments, after its start destination has been replaced.
        navController.setGraph(graph, null)
    }
}
