/*
 * Hosts the IVC pairing navigation flow. It injects its dependencies, applies a theme chosen by
 * the stored "IS_ELECTRIC" flag, inflates the layout and sets the app bar header from the wording
 * map. It then inflates the navigation graph, picks the start destination from three remote config
 * flags and attaches the graph to the nav host. A destination listener hides the action bar once
 * the congratulation screen is reached, and hosted fragments get their injector from
 * androidInjector.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.R
import com.pelderio.myrui.themes.AppTheme
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.BaseActivity
import unnamed.IvcPairingBinding
import unnamed.Prefs
import unnamed.RemoteConfig

class IvcPairingActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: IvcPairingBinding

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var preferencesManager: Prefs

    @Inject
    lateinit var remoteConfig: RemoteConfig

    var activityInjector = ActivityInjector()


    /**
     * Returns the injected fragmentInjector, so it only works once injectMembers in onCreate has
     * run.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection comes before setTheme because preferencesManager is read there. Both come
        // before super.onCreate, so the theme applies when the window is built and fragments
        // restored in super.onCreate can already reach fragmentInjector.
        activityInjector.injectMembers(this)
        setTheme(
            AppTheme.get(preferencesManager.getBoolean("IS_ELECTRIC")).themeResource
        )
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ivc_pairing
        )
        with(binding) {
            appBar.setUp(this@IvcPairingActivity, wording.getOrKey("pairing_mileage_pairing_header"))
        }

        // Runs after setContentView because the nav host fragment is looked up by id in the
        // inflated layout.
        setGraphStartDestination()
    }

    private fun setGraphStartDestination() {
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.ivc_nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.ivc_nav_graph)
        // Any enabled connected-service feature starts the flow on the benefits screen
        val startDestination  = if (remoteConfig.getBoolean("total_mileage")) {
            R.id.IvcBenefitPairingFragment
        } else if (remoteConfig.getBoolean("hvac_instant")) {
            R.id.IvcBenefitPairingFragment
        } else if (remoteConfig.getBoolean("push_notifications_connected_services_OTP")) {
            R.id.IvcBenefitPairingFragment
        } else {
            R.id.ivcSetUpPairingFragment
        }

        // The start destination must be set on the graph before setGraph, which navigates to it at
        // once. For example, with only "hvac_instant" true the first screen is
        // IvcBenefitPairingFragment, and with all three flags false it is ivcSetUpPairingFragment.
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, null)

        // The listener only hides the action bar, and nothing here shows it again after leaving
        // congratulationFragment.
        navHostFragment.navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.congratulationFragment) {
                supportActionBar?.hide()
            }
        })

    }

    companion object IvcPairingActivityLauncher {

        /**
         * Builds an explicit intent with no extras, and callers start it themselves.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, IvcPairingActivity::class.java)
        }
    }
}
