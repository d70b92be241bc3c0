/*
 * Hosts the mileage pairing flow: it injects its members, sets a layout with an app bar titled
 * from the wording map, and then starts a navigation graph whose first screen depends on remote
 * config flags. Child fragments talk back through fragment result listeners keyed by strings. One
 * key shows the toolbar. Another builds an error-styled interactive banner from a message in the
 * result bundle and keeps it in a field. A third removes that stored banner and shows the app bar
 * again.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import unnamed.getOrKey
import com.pelderio.myrui.banner.InteractiveBanner
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.BaseActivity
import unnamed.ConstraintLayoutAppBarBinding
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector
import unnamed.InteractiveBannerData
import unnamed.InteractiveBannerHelper
import unnamed.Preferences
import unnamed.RemoteConfig

open class MileagePairingActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
    /**
     * Fragments hosted here are injected through this injector, so fragmentInjector must already
     * be set when any fragment attaches.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector
    lateinit var binding: ConstraintLayoutAppBarBinding

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var preferencesManager: Preferences
    var activityInjector = ActivityInjector()

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var interactiveBannerHelper: InteractiveBannerHelper
    /**
     * Null until the first "show_interactive_banner_key" result arrives; removeBanner reads it to
     * find the view to take out.
     */
    private var interactiveBanner: InteractiveBanner? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // attach and ask androidInjector() for fragmentInjector. The wording and remoteConfig
        // fields are also read further down in this method.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mileage_pairing)
        binding.appBar.setUp(this, wording.getOrKey("pairing_mileage_pairing_header"))
        setGraphStartDestination()
        supportFragmentManager.setFragmentResultListener("show_toolbar_key", this) { _, _ -> makeVisibleToolbar() }

        supportFragmentManager.setFragmentResultListener("show_interactive_banner_key", this) { _, bundle ->
            val message = bundle.getString("show_interactive_banner_message_key", "")
            val bannerData = InteractiveBannerData(
                description = message,
                bannerMainIconResId = R.drawable.ic_warning_triangle,
                closeResId = R.drawable.ic_close_white_half_transparent_24dp,
                backgroundColorResId = R.attr.bgErrorColor,
            )
            // Each show result builds a new banner and overwrites the stored reference. The app
            // bar is passed as the view the banner may hide, and removeBanner makes it visible
            // again.
            interactiveBanner = interactiveBannerHelper.makeInteractiveBanner(
                interactiveBannerUiModel = bannerData,
                addToView = binding.constraintLayout,
                hidableView = binding.appBar,
            )
        }
        supportFragmentManager.setFragmentResultListener("remove_interactive_banner_key", this) { _, _ -> removeBanner() }
    }

    private fun makeVisibleToolbar() {
        binding.appBar.setVisibility(View.VISIBLE)
    }

    private fun removeBanner() {
        // With no banner stored this does nothing, so the app bar keeps whatever visibility it
        // has.
        interactiveBanner?.let {
            binding.constraintLayout.removeView(it)
            binding.appBar.setVisibility(View.VISIBLE)
        }
    }

    private fun setGraphStartDestination() {
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.mileage_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navHostFragment.navController
            .navInflater.inflate(R.navigation.mileage_pairing_nav_graph)
        // The benefits screen comes first when any of these features is enabled
        val fragmentId = when {
            remoteConfig.getBoolean("total_mileage") ||
                remoteConfig.getBoolean("hvac_instant") ||
                remoteConfig.getBoolean("push_notifications_connected_services_OTP") ->
                R.id.mileageBenefitPairingFragment

            else -> R.id.vehicleConnectMileageStepOneFragment
        }
        graph.setStartDestination(fragmentId)
        // The graph is set only after its start destination is changed, so navigation begins at
        // the chosen screen; no start arguments are passed.
        navController.setGraph(graph, null)
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, MileagePairingActivity::class.java)
    }
}
