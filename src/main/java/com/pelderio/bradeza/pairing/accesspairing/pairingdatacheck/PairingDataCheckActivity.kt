/*
 * Hosts the pairing data-check navigation graph and picks its first screen from the "status"
 * intent extra. It injects itself before super.onCreate, sets up the app bar, then inflates the
 * graph and fixes its start destination before attaching it. Through HasAndroidInjector, it
 * supplies fragmentInjector to child fragments that inject themselves.
 */
package com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityPairingDataCheckBinding
import dagger.android.HasAndroidInjector
import unnamed.Prefs as AppPreferences
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil

open class PairingDataCheckActivity : BaseActivity(), HasAndroidInjector {

    companion object {
    }

    lateinit var binding: ActivityPairingDataCheckBinding
    var activityInjector: ActivityInjector = ActivityInjector()

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var wording: Map<String, String>
    lateinit var navController: NavController

    /**
     * Fragments that call AndroidSupportInjection, such as DataPrivacyFragment, get their injector
     * from here.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so fragments restored during super.onCreate can already find
        // fragmentInjector.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pairing_data_check)
        binding.appBar.setUp(this, wording.getOrKey("pairing_ivi_connect_title"))
        initNavigation()
    }

    private fun initNavigation() {
        // Assumes the layout set above contains a NavHostFragment with this id; otherwise the cast
        // throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_home_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navInflate = navController.navInflater
        val graph = navInflate.inflate(R.navigation.pair_check_data_graph)
        val enumischerTypeDesEtats = intent.extras?.get("status")
        // The safe cast sends a missing extra, or a value that is not a StatusServiceKo, to the
        // data privacy screen.
        when (enumischerTypeDesEtats as? StatusServiceKo) {
            StatusServiceKo.PboCheckFailed -> graph.setStartDestination(R.id.pboCheckFragment)
            StatusServiceKo.ContractCheckFailed -> graph.setStartDestination(R.id.contractCheckFragment)
            else -> graph.setStartDestination(R.id.dataPrivacyCheck)
        }
        // Assigned only after the start destination is chosen, because setting the graph navigates
        // to its start destination.
        navController.graph = graph
    }
}
