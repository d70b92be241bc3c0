/*
 * Hosts the onboarding pairing flow and opens it at the step passed in the launching intent.
 * createIntent stores a PairingStepEnum under STEP. onCreate injects the activity, inflates the
 * layout, reads that step and calls initNavigation. initNavigation inflates the onboard pairing
 * graph with the matching start destination and links it to the action bar. Fragments in the graph
 * get their injector from fragmentInjector.
 */
package com.pelderio.bradeza.pairing.accesspairing.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.dacia.mydacia.one.fr.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityOnboardPairingBinding
import unnamed.AppActivity
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector

class OnboardPairingProcessActivity : AppActivity(), HasAndroidInjector{
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    var activityInjector = ActivityInjector()

    private lateinit var binding: ActivityOnboardPairingBinding

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because fragments restored there attach and inject
        // through androidInjector, which reads fragmentInjector.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_onboard_pairing
        )
        binding.pairProcessPager.setUp(this, "")
        // With no step extra, or with STEP_0 or ERROR, initNavigation never runs and no graph is
        // set.
        if (intent.hasExtra(STEP)) {
            intent.extras?.getSerializable(STEP)?.let {
                when (it) {
                    PairingStepEnum.STEP_1 -> {
                        initNavigation(R.id.nav_to_pbo_process_onboard)
                    }
                    PairingStepEnum.STEP_1_DATA_PRIVACY -> {
                        initNavigation(R.id.nav_to_data_privacy)
                    }
                    PairingStepEnum.STEP_2_CAROUSEL -> {
                        initNavigation(R.id.nav_carousel_pairing)
                    }
                    PairingStepEnum.STEP_2_CONNECTION -> {
                        initNavigation(R.id.nav_connect_process_onboard)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initNavigation(container: Int) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.onboard_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.onboard_pairing_nav_graph)
        // Example: STEP_1_DATA_PRIVACY leads here with nav_to_data_privacy, so the flow opens on
        // the data privacy screen instead of the graph's own start.
        graph.setStartDestination(container)
        navController.graph = graph

        // No top-level destinations; navigating up past the graph is always reported as handled
        val appBarConfiguration = AppBarConfiguration(emptySet()) { true }
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Keeps the pager icon in step with the destination that is shown, on every navigation.
        navController.addOnDestinationChangedListener { _, _, _ ->
            binding.pairProcessPager.updateIcon()
        }
    }

    companion object {
        const val STEP = "step"

        @JvmStatic
        fun createIntent(context: Context,  pairingStepEnum: PairingStepEnum): Intent? {
            return when (pairingStepEnum) {
                PairingStepEnum.STEP_1,
                PairingStepEnum.STEP_2_CAROUSEL,
                PairingStepEnum.STEP_1_DATA_PRIVACY,
                PairingStepEnum.STEP_2_CONNECTION -> Intent(context, OnboardPairingProcessActivity::class.java).apply {
                    putExtra(STEP, pairingStepEnum)
                }
                else -> null
            }
        }
    }
}
