/*
 * Hosts the resale navigation graph and retitles its toolbar on every destination change. It
 * injects its members, inflates the layout through data binding, then finds the nav host and
 * registers a listener that maps the resale, maintenance booklet details and battery certificate
 * destinations to wording keys and sets up the toolbar with the result.
 */
package com.pelderio.resale.ui.features

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityResaleBinding
import unnamed.AppActivity
import unnamed.getOrKey

class ResaleActivity : AppActivity(), HasAndroidInjector {

    var activityInjector = ActivityInjector()
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Must be set before the first destination change fires; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wording: Map<String, String>

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    private lateinit var binding: ActivityResaleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fragmentInjector is ready when fragments
        // recreated during super.onCreate request injection.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resale)

        // If this container is missing or is not a NavHostFragment, no listener is registered and
        // the toolbar is never set up here.
        val host: NavHostFragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        val navController = host?.navController

        navController?.addOnDestinationChangedListener { _ , destination , _ ->
            val headerTitle = when(destination.id) {
                R.id.resale_fragment -> wording.getOrKey("resale_assistance_title")
                R.id.maintenanceBookletDetailsFragment -> wording.getOrKey("maintenance_booklet_details_title")
                R.id.details_Battery_certificate_fragment -> wording.getOrKey("battery_certificate_header")
                else -> ""
            }

            binding.toolbar.setUp(this, headerTitle)
        }
    }
}
